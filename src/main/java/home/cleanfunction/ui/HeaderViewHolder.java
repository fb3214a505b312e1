/*
 * Bare ViewHolder wrapping the inflated home header view for HomeHeaderItem.
 */
package home.cleanfunction.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {

    public HeaderViewHolder(View view) {
        super(view);
    }
}
