/*
 * Parcel creator that rebuilds RankedItem objects and allocates RankedItem arrays.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new RankedItem(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new RankedItem[size];
    }
}
