/*
 * Binds a ScanTitleModel to the title row layout: onBindViewHolder writes the model's title string
 * into the row's title TextView, and binds nothing when the adapter holds no model.
 */
package pellania.scan.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cleaner.app.feature.adapter.BaseItemAdapter;
import com.daldedex.cleaner.R;
import pellania.scan.model.ScanTitleModel;

public final class ScanTitleAdapter extends BaseItemAdapter<ScanTitleModel, RecyclerView.ViewHolder> {

    public ScanTitleAdapter(ScanTitleModel data) {
        super(data);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_wx_clean_scan_title;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ScanTitleModel data = this.data;
        if (data == null){
            return;
        }
        // The view is looked up again on each bind rather than cached in the holder.
        TextView titleView = holder.itemView.findViewById(R.id.tv_wx_clean_scan_title);
        titleView.setText(data.title);
    }
}
