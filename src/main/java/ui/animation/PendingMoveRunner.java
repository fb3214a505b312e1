/*
 * Runs one deferred batch of move animations. It acts only when the batch is still in pendingMoves
 * and its removal succeeds, then animates each move in order and empties the batch.
 */
package ui.animation;

import java.util.ArrayList;
import java.util.Iterator;

public final class PendingMoveRunner implements Runnable {
    public final BaseItemAnimator itemAnimator;
    public final ArrayList moves;

    public PendingMoveRunner(BaseItemAnimator itemAnimator, ArrayList arrayList) {
        this.itemAnimator = itemAnimator;
        this.moves = arrayList;
    }

    @Override
    public final void run() {
        if (this.itemAnimator.pendingMoves.remove(this.moves)) {
            Iterator it = this.moves.iterator();
            while (it.hasNext()) {
                BaseItemAnimator.MoveInfo moveInfo = (BaseItemAnimator.MoveInfo) it.next();
                // Each MoveInfo carries its holder and the start and end coordinates, which are
                // passed unchanged to animateMoveImpl.
                this.itemAnimator.animateMoveImpl(moveInfo.holder, moveInfo.fromX, moveInfo.fromY, moveInfo.toX, moveInfo.toY);
            }
            this.moves.clear();
        }
    }
}
