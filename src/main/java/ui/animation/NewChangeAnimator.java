/*
 * Listens to the animation of the incoming view in an item change. On start it reports the new
 * holder's change as starting. On end it detaches itself and resets alpha and translation so the
 * view shows normally when reused. It then reports the change finished, removes the holder from
 * the animator's animating list and, if the animator is no longer running, reports all animations
 * finished.
 */
package ui.animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class NewChangeAnimator extends BaseItemAnimator.AnimatorListenerBase {
    public final BaseItemAnimator itemAnimator;
    public final BaseItemAnimator.ChangeInfo changeInfo;
    public final ViewPropertyAnimator animator;
    public final View view;

    public NewChangeAnimator(BaseItemAnimator itemAnimator, BaseItemAnimator.ChangeInfo changeInfo, ViewPropertyAnimator viewPropertyAnimator, View view) {
        this.itemAnimator = itemAnimator;
        this.changeInfo = changeInfo;
        this.animator = viewPropertyAnimator;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Clearing the listener first stops this callback from being called for later animations
        // run through the same ViewPropertyAnimator.
        this.animator.setListener(null);
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        itemAnimator.dispatchChangeFinished(changeInfo.newHolder, false);
        ArrayList<RecyclerView.ViewHolder> animatingHolders = itemAnimator.animatingHolders;
        RecyclerView.ViewHolder holder = changeInfo.newHolder;
        if (holder != null) {
            animatingHolders.remove(holder);
        }
        if (!itemAnimator.isRunning()) {
            itemAnimator.dispatchAnimationsFinished();
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        itemAnimator.dispatchChangeStarting(changeInfo.newHolder, false);
    }
}
