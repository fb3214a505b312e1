package ui.animation;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Starts a batch of additions posted earlier.
 */
public final class PendingAddRunner implements Runnable {
    public final BaseItemAnimator adapter;
    public final ArrayList holders;

    public PendingAddRunner(BaseItemAnimator itemAnimator, ArrayList arrayList) {
        this.adapter = itemAnimator;
        this.holders = arrayList;
    }

    @Override
    public final void run() {
        // remove is true only if the batch is still pending, so a batch already taken out is
        // skipped.
        if (this.adapter.pendingAdditions.remove(this.holders)) {
            Iterator it = this.holders.iterator();
            while (it.hasNext()) {
                BaseItemAnimator baseItemAnimator = this.adapter;
                baseItemAnimator.animateAddImpl((RecyclerView.ViewHolder) it.next());
            }
            this.holders.clear();
        }
    }
}
