/*
 * Plain RecyclerView holder. The scan listener finds header views through its itemView.
 */
package app.shortvideo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// RecyclerView的ViewHolder
public final class ShortVideoViewHolder extends RecyclerView.ViewHolder {
    public ShortVideoViewHolder(View view) {
        super(view);
    }
}
