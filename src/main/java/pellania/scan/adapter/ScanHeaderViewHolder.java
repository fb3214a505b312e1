/*
 * Plain RecyclerView holder that only wraps an inflated row view; ScanItemAdapter uses it for scan
 * rows.
 */
package pellania.scan.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ScanHeaderViewHolder extends RecyclerView.ViewHolder {

    public ScanHeaderViewHolder(View itemView) {
        super(itemView);
    }
}
