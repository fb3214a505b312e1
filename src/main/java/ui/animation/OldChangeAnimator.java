/*
 * Listens to the animation of the outgoing view in an item change, and passes true as the old-item
 * flag in both reports. On start it reports the old holder's change as starting. On end it
 * restores full alpha and zero translation, reports the change finished and drops the old holder
 * from the animating list when there is one. It then reports all animations finished once the
 * animator is no longer running.
 */
package ui.animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class OldChangeAnimator extends BaseItemAnimator.AnimatorListenerBase {
    public final BaseItemAnimator itemAnimator;
    public final BaseItemAnimator.ChangeInfo changeInfo;
    public final ViewPropertyAnimator animator;
    public final View view;

    @Override
    public void onAnimationStart(Animator animator) {
        itemAnimator.dispatchChangeStarting(changeInfo.oldHolder, true);
    }

    public OldChangeAnimator(BaseItemAnimator itemAnimator, BaseItemAnimator.ChangeInfo changeInfo, ViewPropertyAnimator viewPropertyAnimator, View view) {
        this.itemAnimator = itemAnimator;
        this.changeInfo = changeInfo;
        this.animator = viewPropertyAnimator;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Detaching the listener here stops this callback from being called again for later
        // animations on the same view.
        this.animator.setListener(null);
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        itemAnimator.dispatchChangeFinished(changeInfo.oldHolder, true);
        ArrayList<RecyclerView.ViewHolder> animatingHolders = itemAnimator.animatingHolders;
        RecyclerView.ViewHolder holder = changeInfo.oldHolder;
        if (holder != null) {
            animatingHolders.remove(holder);
        }
        if (!itemAnimator.isRunning()) {
            itemAnimator.dispatchAnimationsFinished();
        }
    }
}
