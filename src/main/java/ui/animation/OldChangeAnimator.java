package ui.animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Ends the change animation of the outgoing holder and reports it as the old item.
 */
public final class OldChangeAnimator extends BaseItemAnimator.AnimatorListenerBase {
    public final BaseItemAnimator adapter;
    public final BaseItemAnimator.ChangeInfo changeInfo;
    public final ViewPropertyAnimator animator;
    public final View view;

    @Override
    public void onAnimationStart(Animator animator) {
        adapter.dispatchChangeStarting(changeInfo.oldHolder, true);
    }

    public OldChangeAnimator(BaseItemAnimator itemAnimator, BaseItemAnimator.ChangeInfo changeInfo, ViewPropertyAnimator viewPropertyAnimator, View view) {
        this.adapter = itemAnimator;
        this.changeInfo = changeInfo;
        this.animator = viewPropertyAnimator;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The ViewPropertyAnimator stays with the view, so the listener is detached before it can
        // fire for a later animation.
        this.animator.setListener(null);
        // Restores full opacity and zero offset so a reused view shows no leftover state.
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        adapter.dispatchChangeFinished(changeInfo.oldHolder, true);
        ArrayList<RecyclerView.ViewHolder> animatingHolders = adapter.animatingHolders;
        RecyclerView.ViewHolder holder = changeInfo.oldHolder;
        // oldHolder may be null; only a holder that is present is removed.
        if (holder != null) {
            animatingHolders.remove(holder);
        }
        // dispatchAnimationsFinished fires only once isRunning reports nothing left.
        if (!adapter.isRunning()) {
            adapter.dispatchAnimationsFinished();
        }
    }
}
