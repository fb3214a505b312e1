package ui.animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports move start and finish for one holder and drops it from moveAnimations.
 */
public final class RemoveAnimator extends BaseItemAnimator.AnimatorListenerBase {
    public final BaseItemAnimator adapter;
    public final ViewPropertyAnimator animator;
    public final RecyclerView.ViewHolder holder;
    public final int fromX;
    public final int fromY;
    public final View view;

    public RemoveAnimator(BaseItemAnimator itemAnimator, RecyclerView.ViewHolder holder, int fromX, View view, int fromY, ViewPropertyAnimator viewPropertyAnimator) {
        this.adapter = itemAnimator;
        this.holder = holder;
        this.fromX = fromX;
        this.view = view;
        this.fromY = fromY;
        this.animator = viewPropertyAnimator;
    }

    /**
     * Only an axis with a non-zero start offset is reset. Animator still calls onAnimationEnd
     * after a cancel.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
        if (fromX != 0) {
            view.setTranslationX(0.0f);
        }
        if (fromY != 0) {
            view.setTranslationY(0.0f);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The listener is detached so the shared view animator does not call back again.
        this.animator.setListener(null);
        adapter.dispatchMoveFinished(holder);
        adapter.moveAnimations.remove(holder);
        adapter.dispatchFinishedWhenDone();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        adapter.dispatchMoveStarting(holder);
    }
}
