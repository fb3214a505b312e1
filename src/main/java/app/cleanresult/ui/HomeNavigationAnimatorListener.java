package app.cleanresult.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;

import app.common.utils.AppUtils;
import core.runtime.checks.RuntimeChecks;

/**
 * Sends the user to the home page when the boost slide animation is cancelled.
 */
public final class HomeNavigationAnimatorListener extends AnimatorListenerAdapter {
    public final BoostResultFragment fragment;

    public HomeNavigationAnimatorListener(BoostResultFragment boostResultFragment) {
        this.fragment = boostResultFragment;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        RuntimeChecks.checkParameterIsNotNull(animator, "animation");
        AppUtils.navigateToPath(this.fragment.k(), new Bundle(), "/home/main");
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        RuntimeChecks.checkParameterIsNotNull(animator, "animation");
    }
}
