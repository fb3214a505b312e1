/*
 * Listens to the boost text animator built in BoostLayoutListener and sends the app to the home
 * page when that animator is cancelled.
 */
package app.cleanresult.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;

import app.common.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class HomeNavigationAnimatorListener extends AnimatorListenerAdapter {
    public final BoostResultFragment fragment;

    public HomeNavigationAnimatorListener(BoostResultFragment boostResultFragment) {
        this.fragment = boostResultFragment;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animation");
        // The cancel comes from BoostResultFragment.onDestroyView. An animation that runs to its
        // end takes the empty onAnimationEnd below and navigates nowhere.
        AppUtils.navigateToPath(this.fragment.getContext(), new Bundle(), "/home/main");
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animation");
    }
}
