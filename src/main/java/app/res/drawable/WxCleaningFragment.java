/*
 * Shows the cleaning animation and, once it ends, hands off to the result screen. Size, title and
 * unit are read from the arguments into shared holders, and a ScanResultNavigator attached to the
 * Lottie view opens the results when playback completes.
 */
package app.res.drawable;

import android.os.Bundle;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import com.cleaner.app.common.base.BaseFragment;
import com.daldedex.cleaner.R;

import kotlin.jvm.internal.Ref;

public final class WxCleaningFragment extends BaseFragment {

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_wx_cleaning;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Ref.ObjectRef<String> sizeRef = new Ref.ObjectRef<>();
        Bundle bundle = this.getArguments();
        // A missing bundle or key leaves the holder null, which the navigator treats as a non-zero
        // size.
        sizeRef.element = bundle == null ? null : bundle.getString("size");
        Ref.ObjectRef<String> titleRef = new Ref.ObjectRef<>();
        Bundle bundle2 = this.getArguments();
        titleRef.element = bundle2 == null ? null : bundle2.getString("title");
        Ref.ObjectRef<String> unitRef = new Ref.ObjectRef<>();
        Bundle bundle3 = this.getArguments();
        unitRef.element = bundle3 == null ? null : bundle3.getString("unit");
        LottieAnimationView lottieAnimView = getView().findViewById(R.id.lottie_anim_view);
        ScanResultNavigator navigator = new ScanResultNavigator(sizeRef, titleRef, this, unitRef);
        // Navigation depends entirely on this listener; the animation has to reach its end for the
        // result screen to open.
        lottieAnimView.addAnimatorListener(navigator);
    }
}
