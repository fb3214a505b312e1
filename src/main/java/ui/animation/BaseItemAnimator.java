/*
 * Extends RecyclerView's SimpleItemAnimator and tracks work in three tiers of lists: records
 * waiting for runPendingAnimations, batches posted but not yet started, and holders whose view
 * animation is running. Every animate* call first passes the holder through resetAnimation, which
 * ends any record or animation still held for it. endAnimation and endAnimations unwind all tiers,
 * jumping views to their final look and dispatching the finish callbacks. Each listener's end
 * removes its holder and calls dispatchFinishedWhenDone, which reports that all animations are
 * over once every list is empty.
 */
package ui.animation;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Item animator: removed rows fade out, then moved rows slide and changed rows cross-fade, then
 * added rows fade in. animate* only records a row; runPendingAnimations starts the recorded rows
 * in that order, each later step posted in batches (pendingMoves, pendingChanges,
 * pendingAdditions) to start when the earlier steps end.
 */
public class BaseItemAnimator extends SimpleItemAnimator {
    /**
     * Shared by all instances and filled lazily in resetAnimation with a fresh ValueAnimator's
     * interpolator, so each view's reused animator gets the default curve back before a new
     * animation.
     */
    public static TimeInterpolator defaultInterpolator;

    /**
     * Records made by animate* and not yet started; runPendingAnimations empties them.
     */
    public final ArrayList<RecyclerView.ViewHolder> removals = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> additions = new ArrayList<>();
    public final ArrayList<MoveInfo> moves = new ArrayList<>();
    public final ArrayList<ChangeInfo> changes = new ArrayList<>();

    /**
     * Each posted batch stays listed until it is removed, and endAnimation removes a batch once it
     * is emptied; isRunning counts every listed batch as work still to do.
     */
    public final ArrayList<ArrayList<RecyclerView.ViewHolder>> pendingAdditions = new ArrayList<>();
    public final ArrayList<ArrayList<MoveInfo>> pendingMoves = new ArrayList<>();
    public final ArrayList<ArrayList<ChangeInfo>> pendingChanges = new ArrayList<>();

    // Rows whose animation runs now.
    public final ArrayList<RecyclerView.ViewHolder> addAnimations = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> moveAnimations = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> removeAnimations = new ArrayList<>();
    /**
     * Holds both the old and the new holder of each running change animation.
     */
    public final ArrayList<RecyclerView.ViewHolder> animatingHolders = new ArrayList<>();

    /**
     * Start and end of a move, with the start already shifted by any translation the view had when
     * animateMove was called.
     */
    public static class MoveInfo {
        public RecyclerView.ViewHolder holder;
        public int fromX, fromY, toX, toY;

        public MoveInfo(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
            this.holder = holder;
            this.fromX = fromX;
            this.fromY = fromY;
            this.toX = toX;
            this.toY = toY;
        }
    }

    /**
     * Pairs the outgoing and incoming holder. endChange nulls each side as it finishes, and the
     * record is done once both sides are null.
     */
    public static class ChangeInfo {
        public RecyclerView.ViewHolder oldHolder, newHolder;
        public int fromX, fromY, toX, toY;

        public ChangeInfo(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
            this.oldHolder = oldHolder;
            this.newHolder = newHolder;
            this.fromX = fromX;
            this.fromY = fromY;
            this.toX = toX;
            this.toY = toY;
        }
    }

    /**
     * Empty callbacks, so subclasses override only the ones they need.
     */
    public static abstract class AnimatorListenerBase implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animator) {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
        }

        @Override
        public void onAnimationCancel(Animator animator) {
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }
    }

    @Override
    public void runPendingAnimations() {
        // The flags are read before any list is cleared, because the delays below depend on which
        // steps had work.
        boolean removing = !removals.isEmpty();
        boolean moving = !moves.isEmpty();
        boolean changing = !changes.isEmpty();
        boolean adding = !additions.isEmpty();
        if (!removing && !moving && !changing && !adding) {
            return;
        }
        for (RecyclerView.ViewHolder holder : removals) {
            animateRemoveImpl(holder);
        }
        removals.clear();
        // Moves and changes wait for the removals to finish. With no removals the delay is zero,
        // so runAfter starts them at once.
        long removeDuration = removing ? getRemoveDuration() : 0;
        if (moving) {
            // The batch is a copy, so moves can be cleared for the next layout pass while the
            // batch waits; the first holder's view carries the posted runner.
            ArrayList<MoveInfo> batch = new ArrayList<>(moves);
            pendingMoves.add(batch);
            moves.clear();
            runAfter(batch.get(0).holder.itemView, new PendingMoveRunner(this, batch), removeDuration);
        }
        if (changing) {
            ArrayList<ChangeInfo> batch = new ArrayList<>(changes);
            pendingChanges.add(batch);
            changes.clear();
            runAfter(batch.get(0).oldHolder.itemView, new PendingChangeRunner(this, batch), removeDuration);
        }
        if (adding) {
            ArrayList<RecyclerView.ViewHolder> batch = new ArrayList<>(additions);
            pendingAdditions.add(batch);
            additions.clear();
            // Additions wait for the removals plus the longer of the move and change steps. For
            // example, remove 120, move 250 and change 180 give 120 + max(250, 180) = 370 ms; with
            // additions alone the delay is 0.
            long delay = removeDuration + Math.max(moving ? getMoveDuration() : 0, changing ? getChangeDuration() : 0);
            runAfter(batch.get(0).itemView, new PendingAddRunner(this, batch), delay);
        }
    }

    /**
     * A positive delay posts the runnable to the view's animation timing after that many
     * milliseconds. Zero or less runs it on the calling thread before returning.
     */
    public static void runAfter(View view, Runnable runnable, long delay) {
        if (delay > 0) {
            ViewCompat.postOnAnimationDelayed(view, runnable, delay);
        } else {
            runnable.run();
        }
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        // Ending any earlier animation first leaves the view settled before it is recorded;
        // returning true tells RecyclerView that runPendingAnimations has work.
        resetAnimation(holder);
        removals.add(holder);
        return true;
    }

    public void animateRemoveImpl(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        ViewPropertyAnimator animation = view.animate();
        // Listed before start, so isRunning stays true until the end callback removes it.
        removeAnimations.add(holder);
        animation.setDuration(getRemoveDuration()).alpha(0).setListener(new AnimatorListenerBase() {
            @Override
            public void onAnimationStart(Animator animator) {
                dispatchRemoveStarting(holder);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                animation.setListener(null);
                // Alpha goes back to 1 so the holder is visible again when it is reused.
                view.setAlpha(1);
                dispatchRemoveFinished(holder);
                removeAnimations.remove(holder);
                // Each end re-checks every list, so whichever animation finishes last reports all
                // of them done.
                dispatchFinishedWhenDone();
            }
        }).start();
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        resetAnimation(holder);
        // The row stays invisible while recorded, so it does not flash before its delayed fade-in.
        holder.itemView.setAlpha(0);
        additions.add(holder);
        return true;
    }

    public void animateAddImpl(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        ViewPropertyAnimator animation = view.animate();
        addAnimations.add(holder);
        animation.alpha(1).setDuration(getAddDuration()).setListener(new AnimatorListenerBase() {
            @Override
            public void onAnimationStart(Animator animator) {
                dispatchAddStarting(holder);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                view.setAlpha(1);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                animation.setListener(null);
                dispatchAddFinished(holder);
                addAnimations.remove(holder);
                dispatchFinishedWhenDone();
            }
        }).start();
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        // The current translation is added before resetAnimation zeroes it, so an interrupted move
        // continues from where the view is drawn.
        fromX += (int) view.getTranslationX();
        fromY += (int) view.getTranslationY();
        resetAnimation(holder);
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        // There is no distance to travel, so the move is reported finished at once and false tells
        // RecyclerView nothing is pending.
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(holder);
            return false;
        }
        if (deltaX != 0) {
            // The view is shifted back by the distance so it stays drawn at its old spot after
            // layout. For example, a move from 0 to 100 on Y sets translationY to -100, which the
            // move later animates to 0.
            view.setTranslationX(-deltaX);
        }
        if (deltaY != 0) {
            view.setTranslationY(-deltaY);
        }
        moves.add(new MoveInfo(holder, fromX, fromY, toX, toY));
        return true;
    }

    public void animateMoveImpl(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        // Only the axes that were offset are animated to 0; MoveAnimator resets those same axes on
        // cancel.
        if (deltaX != 0) {
            view.animate().translationX(0);
        }
        if (deltaY != 0) {
            view.animate().translationY(0);
        }
        // view.animate() returns the view's single animator, so the translations queued above and
        // this duration and listener form one animation.
        ViewPropertyAnimator animation = view.animate();
        moveAnimations.add(holder);
        animation.setDuration(getMoveDuration()).setListener(new MoveAnimator(this, holder, deltaX, view, deltaY, animation)).start();
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
        // The same holder on both sides means the row was rebound in place, so a plain move is
        // enough.
        if (oldHolder == newHolder) {
            return animateMove(oldHolder, fromX, fromY, toX, toY);
        }
        View oldView = oldHolder.itemView;
        // Translation and alpha are saved across resetAnimation, which would reset them, so a
        // cross-fade already under way continues from the view's current look.
        float translationX = oldView.getTranslationX();
        float translationY = oldView.getTranslationY();
        float alpha = oldView.getAlpha();
        resetAnimation(oldHolder);
        oldView.setTranslationX(translationX);
        oldView.setTranslationY(translationY);
        oldView.setAlpha(alpha);
        if (newHolder != null) {
            resetAnimation(newHolder);
            View newView = newHolder.itemView;
            // The new view starts where the old one is drawn: the travel distance less the old
            // offset, negated. For example, from 0 to 100 on Y with the old view at 20 gives -(100
            // - 0 - 20) = -80.
            newView.setTranslationX(-(int) (toX - fromX - translationX));
            newView.setTranslationY(-(int) (toY - fromY - translationY));
            newView.setAlpha(0);
        }
        changes.add(new ChangeInfo(oldHolder, newHolder, fromX, fromY, toX, toY));
        return true;
    }

    public void animateChangeImpl(ChangeInfo changeInfo) {
        // Either side may be null, for example when endChange has already finished it or no new
        // holder was given.
        View view = changeInfo.oldHolder == null ? null : changeInfo.oldHolder.itemView;
        View newView = changeInfo.newHolder == null ? null : changeInfo.newHolder.itemView;
        if (view != null) {
            ViewPropertyAnimator oldAnimation = view.animate().setDuration(getChangeDuration());
            animatingHolders.add(changeInfo.oldHolder);
            // The old view slides the full distance and fades out while the new view slides from
            // its offset to 0 and fades in, both over the change duration.
            oldAnimation.translationX(changeInfo.toX - changeInfo.fromX);
            oldAnimation.translationY(changeInfo.toY - changeInfo.fromY);
            oldAnimation.alpha(0).setListener(new OldChangeAnimator(this, changeInfo, oldAnimation, view)).start();
        }
        if (newView != null) {
            ViewPropertyAnimator newAnimation = newView.animate();
            animatingHolders.add(changeInfo.newHolder);
            newAnimation.translationX(0).translationY(0).setDuration(getChangeDuration()).alpha(1)
                    .setListener(new NewChangeAnimator(this, changeInfo, newAnimation, newView)).start();
        }
    }

    /** Ends the change of item in info; false when item is neither of its rows. */
    public boolean endChange(ChangeInfo info, RecyclerView.ViewHolder item) {
        // Clearing the matching side first lets callers test both sides for null to know whether
        // the record is finished.
        boolean oldItem = false;
        if (info.newHolder == item) {
            info.newHolder = null;
        } else if (info.oldHolder == item) {
            info.oldHolder = null;
            oldItem = true;
        } else {
            return false;
        }
        // The view is put in its final look (opaque, untranslated) before the finish is
        // dispatched; oldItem tells RecyclerView which side it was.
        item.itemView.setAlpha(1);
        item.itemView.setTranslationX(0);
        item.itemView.setTranslationY(0);
        dispatchChangeFinished(item, oldItem);
        return true;
    }

    public void endChanges(List<ChangeInfo> infos, RecyclerView.ViewHolder item) {
        // Walks backwards so that removing an index does not skip the next record.
        for (int i = infos.size() - 1; i >= 0; i--) {
            ChangeInfo info = infos.get(i);
            // A record is dropped only when both sides are finished; one that still holds the
            // other side stays.
            if (endChange(info, item) && info.oldHolder == null && info.newHolder == null) {
                infos.remove(i);
            }
        }
    }

    /**
     * Finishes whichever sides remain; each call nulls its side, so the second check sees the
     * updated record.
     */
    public void endChange(ChangeInfo info) {
        if (info.oldHolder != null) {
            endChange(info, info.oldHolder);
        }
        if (info.newHolder != null) {
            endChange(info, info.newHolder);
        }
    }

    public void endMove(MoveInfo info) {
        // Jumps the view to its laid-out position and reports the move finished.
        info.holder.itemView.setTranslationX(0);
        info.holder.itemView.setTranslationY(0);
        dispatchMoveFinished(info.holder);
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
        View view = item.itemView;
        // A running animation ends through its own listener.
        view.animate().cancel();
        // Records that have not started are ended by hand. The current records come first, then
        // the posted batches.
        for (int i = moves.size() - 1; i >= 0; i--) {
            if (moves.get(i).holder == item) {
                endMove(moves.remove(i));
            }
        }
        endChanges(changes, item);
        // A recorded removal never started, so the view is made opaque and reported finished as if
        // it had run.
        if (removals.remove(item)) {
            view.setAlpha(1);
            dispatchRemoveFinished(item);
        }
        if (additions.remove(item)) {
            view.setAlpha(1);
            dispatchAddFinished(item);
        }
        // Posted batches are searched too, so a holder can be ended before its delayed runner
        // starts. Emptied batches are dropped so isRunning can fall to false.
        for (int i = pendingChanges.size() - 1; i >= 0; i--) {
            endChanges(pendingChanges.get(i), item);
            if (pendingChanges.get(i).isEmpty()) {
                pendingChanges.remove(i);
            }
        }
        for (int i = pendingMoves.size() - 1; i >= 0; i--) {
            ArrayList<MoveInfo> batch = pendingMoves.get(i);
            for (int j = batch.size() - 1; j >= 0; j--) {
                if (batch.get(j).holder == item) {
                    endMove(batch.remove(j));
                }
            }
            if (batch.isEmpty()) {
                pendingMoves.remove(i);
            }
        }
        for (int i = pendingAdditions.size() - 1; i >= 0; i--) {
            ArrayList<RecyclerView.ViewHolder> batch = pendingAdditions.get(i);
            if (batch.remove(item)) {
                view.setAlpha(1);
                dispatchAddFinished(item);
                if (batch.isEmpty()) {
                    pendingAdditions.remove(i);
                }
            }
        }
        // When this was the last item, the end of all animations is reported.
        dispatchFinishedWhenDone();
    }

    public void resetAnimation(RecyclerView.ViewHolder holder) {
        if (defaultInterpolator == null) {
            defaultInterpolator = new ValueAnimator().getInterpolator();
        }
        // Restoring the interpolator first means the next animation on this view uses the default
        // curve; endAnimation then clears every record and running animation of the holder.
        holder.itemView.animate().setInterpolator(defaultInterpolator);
        endAnimation(holder);
    }

    @Override
    public boolean isRunning() {
        // Every tier counts, so one holder in any waiting record, posted batch or running list
        // keeps this true.
        return !additions.isEmpty() || !changes.isEmpty() || !moves.isEmpty() || !removals.isEmpty()
                || !moveAnimations.isEmpty() || !removeAnimations.isEmpty() || !addAnimations.isEmpty()
                || !animatingHolders.isEmpty() || !pendingMoves.isEmpty() || !pendingAdditions.isEmpty()
                || !pendingChanges.isEmpty();
    }

    public void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    @Override
    public void endAnimations() {
        // Unstarted records are ended without animation. If nothing is posted or running after
        // that, the method stops there.
        for (int i = moves.size() - 1; i >= 0; i--) {
            endMove(moves.remove(i));
        }
        for (RecyclerView.ViewHolder holder : removals) {
            dispatchRemoveFinished(holder);
        }
        removals.clear();
        for (RecyclerView.ViewHolder holder : additions) {
            holder.itemView.setAlpha(1);
            dispatchAddFinished(holder);
        }
        additions.clear();
        for (ChangeInfo info : changes) {
            endChange(info);
        }
        changes.clear();
        if (!isRunning()) {
            return;
        }
        // Posted batches are ended the same way, before their delayed runners can start.
        for (ArrayList<MoveInfo> batch : pendingMoves) {
            for (MoveInfo info : batch) {
                endMove(info);
            }
        }
        pendingMoves.clear();
        for (ArrayList<RecyclerView.ViewHolder> batch : pendingAdditions) {
            for (RecyclerView.ViewHolder holder : batch) {
                holder.itemView.setAlpha(1);
                dispatchAddFinished(holder);
            }
        }
        pendingAdditions.clear();
        for (ArrayList<ChangeInfo> batch : pendingChanges) {
            for (ChangeInfo info : batch) {
                endChange(info);
            }
        }
        pendingChanges.clear();
        // Running animations are cancelled last, and their listeners take the holders out of these
        // lists.
        cancelAll(removeAnimations);
        cancelAll(moveAnimations);
        cancelAll(addAnimations);
        cancelAll(animatingHolders);
        dispatchAnimationsFinished();
    }

    public void cancelAll(List<RecyclerView.ViewHolder> holders) {
        // Walks from the end, because a cancelled animation's end callback removes its holder from
        // the very list being walked.
        for (int i = holders.size() - 1; i >= 0; i--) {
            holders.get(i).itemView.animate().cancel();
        }
    }

    @Override
    public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder holder, List<Object> payloads) {
        // A non-empty payload list lets RecyclerView rebind the same holder, which animateChange
        // then handles as a move.
        return !payloads.isEmpty() || super.canReuseUpdatedViewHolder(holder, payloads);
    }
}
