/*
 * Shows the boost success screen. onViewCreated fills the title and summary from the fragment
 * arguments, plays the success Lottie animation and hooks a ResultTransitionListener to it. It
 * then registers BoostLayoutListener on the title, so the text animator is built once the layout
 * is measured. The animator and its start and end Y live in fields reached through static
 * accessors, and onDestroyView cancels both animations.
 */
package app.cleanresult.ui;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import com.daldedex.cleaner.R;
import app.clean.ads.ResourceIds;
import com.cleaner.app.common.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class BoostResultFragment extends BaseFragment {
    public ValueAnimator animator;
    /**
     * startY and endY stay -1 until BoostLayoutListener sets them after the first measured layout.
     */
    public float startY = -1.0f;
    public float endY = -1.0f;

    /**
     * These static accessors let BoostLayoutListener read and write the fields. endY is set before
     * the animator is created from it.
     */
    public static final float getEndY(BoostResultFragment boostResultFragment) {
        return boostResultFragment.endY;
    }

    public static final void setEndY(BoostResultFragment boostResultFragment, float endY) {
        boostResultFragment.endY = endY;
    }

    public static final void setAnimator(BoostResultFragment boostResultFragment, ValueAnimator valueAnimator) {
        boostResultFragment.animator = valueAnimator;
    }

    public static final float getStartY(BoostResultFragment boostResultFragment) {
        return boostResultFragment.startY;
    }

    public static final void setStartY(BoostResultFragment boostResultFragment, float startY) {
        boostResultFragment.startY = startY;
    }

    public static final ValueAnimator getAnimator(BoostResultFragment boostResultFragment) {
        return boostResultFragment.animator;
    }

    @Override // BaseFragment
    public int getLayoutId() {
        return R.layout.fragment_common_result;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling a running animator calls onAnimationCancel on HomeNavigationAnimatorListener,
        // which navigates to /home/main. Leaving this view mid-animation therefore still goes
        // home.
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        LottieAnimationView lottieAnimationView = this.getView() == null ? null : this.getView().findViewById(ResourceIds.lottie_anim_boost_success);
        // The view lookup yields null when the view is null, so the call below is skipped.
        if (lottieAnimationView == null) {
            return;
        }
        lottieAnimationView.cancelAnimation();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Bundle bundle2 = this.getArguments();
        // A missing bundle or key gives null, and String.valueOf below turns a null title or
        // summary into the text "null".
        String navTitle = bundle2 == null ? null : bundle2.getString("common_result_arg_nav_title");
        Bundle bundle3 = this.getArguments();
        String title = bundle3 == null ? null : bundle3.getString("common_result_arg_title");
        Bundle bundle4 = this.getArguments();
        String summary = bundle4 == null ? null : bundle4.getString("common_result_arg_summary");
        ((LottieAnimationView) (this.getView() == null ? null : this.getView().findViewById(ResourceIds.lottie_anim_boost_success))).playAnimation();
        ((TextView) (this.getView() == null ? null : this.getView().findViewById(ResourceIds.layout_boost_text_title))).setText(String.valueOf(title));
        ((TextView) (this.getView() == null ? null : this.getView().findViewById(ResourceIds.layout_boost_text_content))).setText(String.valueOf(summary));
        ((LottieAnimationView) (this.getView() == null ? null : this.getView().findViewById(ResourceIds.lottie_anim_boost_success))).addAnimatorListener(new ResultTransitionListener(navTitle, title, summary, this, view));
        // The layout listener fires once the title has a size, which is when its Y and height
        // become usable for the animation.
        View textView = this.getView() != null ? this.getView().findViewById(ResourceIds.layout_boost_text_title) : null;
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new BoostLayoutListener(textView, this));
    }
}
