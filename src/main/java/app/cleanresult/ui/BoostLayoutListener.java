/*
 * Waits for the boost title to be measured, then builds and starts the one-second animator that
 * moves the boost text. It stores startY, endY and the animator on BoostResultFragment through
 * that class's static accessors. BoostResultFragment registers it on the title view, and the
 * animator's update and end callbacks go to ProgressMoveListener and
 * HomeNavigationAnimatorListener.
 */
package app.cleanresult.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.clean.ads.ResourceIds;

public final class BoostLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View target;
    public final BoostResultFragment fragment;

    public BoostLayoutListener(View view, BoostResultFragment boostResultFragment) {
        this.target = view;
        this.fragment = boostResultFragment;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        // Before measuring, the size is zero. Returning keeps the listener registered, so the next
        // layout pass tries again.
        if (this.target.getMeasuredWidth() <= 0 || this.target.getMeasuredHeight() <= 0) {
            return;
        }
        // Removed first so later layout passes never build a second animator.
        this.target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // startY is the text container's current Y, the animation's origin.
        BoostResultFragment.setStartY(this.fragment, ((LinearLayout) (this.fragment.getView() == null ? null : this.fragment.getView().findViewById(ResourceIds.layout_boost_text_ll))).getY());
        // Target position: the title centred on the pivot view
        BoostResultFragment.setEndY(this.fragment, (this.fragment.getView() == null ? null : this.fragment.getView().findViewById(ResourceIds.layout_boost_pivot)).getY() - (((LinearLayout) (this.fragment.getView() == null ? null : this.fragment.getView().findViewById(ResourceIds.layout_boost_text_ll))).getHeight() / 2) + (((TextView) (this.fragment.getView() == null ? null : this.fragment.getView().findViewById(ResourceIds.layout_boost_text_title))).getHeight() / 2));
        // The animation runs 100 px past endY. Example: pivot Y 800, container height 301 and
        // title height 60 give endY 800 - 150 + 30 = 680, since int halves round down. The value
        // then moves from startY to 780.
        BoostResultFragment.setAnimator(this.fragment, ValueAnimator.ofFloat(BoostResultFragment.getStartY(this.fragment), BoostResultFragment.getEndY(this.fragment) + 100));
        ValueAnimator animator = BoostResultFragment.getAnimator(this.fragment);
        if (animator != null) {
            animator.setDuration(1000L);
        }
        ValueAnimator animator2 = BoostResultFragment.getAnimator(this.fragment);
        if (animator2 != null) {
            animator2.setInterpolator(new DecelerateInterpolator());
        }
        ValueAnimator animator3 = BoostResultFragment.getAnimator(this.fragment);
        if (animator3 != null) {
            animator3.addUpdateListener(new ProgressMoveListener(this.fragment));
        }
        ValueAnimator animator4 = BoostResultFragment.getAnimator(this.fragment);
        if (animator4 != null) {
            animator4.addListener(new HomeNavigationAnimatorListener(this.fragment));
        }
        ValueAnimator animator5 = BoostResultFragment.getAnimator(this.fragment);
        if (animator5 == null) {
            return;
        }
        animator5.start();
    }
}
