/*
 * Listens to one move that BaseItemAnimator.animateMoveImpl starts. It keeps the per-axis
 * distances so that a cancel resets only the axes that moved, and on end it hands the holder back
 * to the item animator's bookkeeping.
 */
package ui.animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports move start and finish for one holder and drops it from moveAnimations.
 */
public final class MoveAnimator extends BaseItemAnimator.AnimatorListenerBase {
    public final BaseItemAnimator itemAnimator;
    public final ViewPropertyAnimator animator;
    public final RecyclerView.ViewHolder holder;
    public final int deltaX;
    public final int deltaY;
    public final View view;

    public MoveAnimator(BaseItemAnimator itemAnimator, RecyclerView.ViewHolder holder, int deltaX, View view, int deltaY, ViewPropertyAnimator viewPropertyAnimator) {
        this.itemAnimator = itemAnimator;
        this.holder = holder;
        this.deltaX = deltaX;
        this.view = view;
        this.deltaY = deltaY;
        this.animator = viewPropertyAnimator;
    }

    /**
     * Only an axis with a non-zero start offset is reset. Animator still calls onAnimationEnd
     * after a cancel.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
        if (deltaX != 0) {
            view.setTranslationX(0.0f);
        }
        if (deltaY != 0) {
            view.setTranslationY(0.0f);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The listener is detached so the shared view animator does not call back again.
        this.animator.setListener(null);
        // The holder must leave moveAnimations before the all-done check; otherwise isRunning
        // would still count it and the final dispatch would be missed.
        itemAnimator.dispatchMoveFinished(holder);
        itemAnimator.moveAnimations.remove(holder);
        itemAnimator.dispatchFinishedWhenDone();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Reports the start so RecyclerView's move-starting callback fires when the animation
        // actually begins.
        itemAnimator.dispatchMoveStarting(holder);
    }
}
