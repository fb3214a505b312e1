/*
 * Runs one deferred batch of change animations. It acts only if the batch can still be removed
 * from pendingChanges, then animates each ChangeInfo in order and empties the batch, so the same
 * batch never runs twice.
 */
package ui.animation;

import java.util.ArrayList;
import java.util.Iterator;

public final class PendingChangeRunner implements Runnable {
    public final BaseItemAnimator itemAnimator;
    public final ArrayList changes;

    public PendingChangeRunner(BaseItemAnimator itemAnimator, ArrayList arrayList) {
        this.itemAnimator = itemAnimator;
        this.changes = arrayList;
    }

    @Override
    public final void run() {
        if (this.itemAnimator.pendingChanges.remove(this.changes)) {
            Iterator it = this.changes.iterator();
            while (it.hasNext()) {
                this.itemAnimator.animateChangeImpl((BaseItemAnimator.ChangeInfo) it.next());
            }
            this.changes.clear();
        }
    }
}
