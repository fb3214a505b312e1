package pellania.scan.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cleaner.app.feature.adapter.BaseItemAdapter;
import com.daldedex.cleaner.R;
import pellania.scan.model.ScanHeaderModel;

/**
 * Adapter for the header row. Binding records the holder and writes the size and unit texts;
 * bindHeaderViews writes them again on each change.
 */
public final class ScanHeaderAdapter extends BaseItemAdapter<ScanHeaderModel, RecyclerView.ViewHolder> {

    // Kept so the header texts can be refreshed after binding
    public RecyclerView.ViewHolder viewHolder;

    public ScanHeaderAdapter(ScanHeaderModel data) {
        super(data);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_wx_clean_scan_header;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Scan updates that came before the first bind are shown now.
        viewHolder = holder;
        bindHeaderViews();
    }

    /**
     * Does nothing when data is null or no holder has been bound yet.
     */
    public final void bindHeaderViews() {
        ScanHeaderModel data = this.data;
        if (data == null) {
            return;
        }
        TextView sizeView = null;
        if (this.viewHolder != null && this.viewHolder.itemView != null) {
            sizeView = this.viewHolder.itemView.findViewById(R.id.tv_wx_clean_scan_header_size);
        }
        if (sizeView != null){
            sizeView.setText(data.size);
        }
        TextView unitView = null;
        if (this.viewHolder != null && this.viewHolder.itemView != null) {
            unitView = this.viewHolder.itemView.findViewById(R.id.tv_wx_clean_scan_header_unit);
        }
        if (unitView != null){
            unitView.setText(data.unit);
        }
    }
}
