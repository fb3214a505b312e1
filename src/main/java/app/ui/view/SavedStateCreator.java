package app.ui.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.connect.proxima.core.view.ProximaViewPager;

/**
 * newArray must return SavedState elements so typed arrays of this state can be filled.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {

    @Override
    public Object createFromParcel(Parcel in) {
        // Without a loader the state is built with null, the same as createFromParcel(in, null).
        return new ProximaViewPager.SavedState(in, null);
    }

    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        return new ProximaViewPager.SavedState(in, loader);
    }

    @Override
    public Object[] newArray(int size) {
        return new ProximaViewPager.SavedState[size];
    }
}
