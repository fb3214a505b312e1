/*
 * Runs one deferred batch of add animations. The batch is removed from pendingAdditions first, and
 * only if that removal succeeds is each holder animated in list order and the batch emptied. So a
 * batch that is already gone from the pending list never animates twice.
 */
package ui.animation;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

public final class PendingAddRunner implements Runnable {
    public final BaseItemAnimator itemAnimator;
    public final ArrayList holders;

    public PendingAddRunner(BaseItemAnimator itemAnimator, ArrayList arrayList) {
        this.itemAnimator = itemAnimator;
        this.holders = arrayList;
    }

    @Override
    public final void run() {
        if (this.itemAnimator.pendingAdditions.remove(this.holders)) {
            Iterator it = this.holders.iterator();
            while (it.hasNext()) {
                this.itemAnimator.animateAddImpl((RecyclerView.ViewHolder) it.next());
            }
            this.holders.clear();
        }
    }
}
