package pellania.scan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.utils.AppUtils;
import com.cleaner.app.feature.adapter.BaseItemAdapter;
import com.daldedex.cleaner.R;
import pellania.scan.model.ScanModel;

/**
 * Adapter for one scan category row: icon, title, summary, and a checkbox or progress bar.
 */
public final class ScanItemAdapter extends BaseItemAdapter<ScanModel, RecyclerView.ViewHolder> {

    public ScanItemAdapter(ScanModel data) {
        super(data);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_wx_clean_scan;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ScanModel data = this.data;
        if (data == null){
            return;
        }
        ((ImageView) holder.itemView.findViewById(R.id.iv_wx_clean_scan)).setImageResource(data.iconRes);
        TextView titleView =  holder.itemView.findViewById(R.id.tv_wx_clean_scan_title);
        titleView.setText(AppUtils.getString(data.titleRes));
        TextView summaryView =  holder.itemView.findViewById(R.id.tv_wx_clean_scan_summary);
        // The summary format must take size first and count second, in that order.
        summaryView.setText(AppUtils.getFormattedString(data.summaryRes, new Object[]{data.size, data.count}));
        CheckBox checkBox = holder.itemView.findViewById(R.id.cb_wx_clean_scan_status);
        // The checkbox shows the model's check; a change of it reaches the check listener.
        checkBox.setChecked(data.isChecked);
        // The checkbox only reacts to taps once the scan is over.
        checkBox.setClickable(data.isScanOver);
        // The checkbox and the progress bar are never shown together: success shows the checkbox,
        // anything else shows the progress bar.
        int checkVisible = data.isSuccess ? View.VISIBLE : View.GONE;
        checkBox.setVisibility(checkVisible);
        int pbVisible = data.isSuccess ? View.GONE : View.VISIBLE;
        holder.itemView.findViewById(R.id.pb_wx_clean_scan_status).setVisibility(pbVisible);
        // The last item of the list has no divider
        boolean isLastBottom = adapter != null && adapter.getItemCount() - 1 == position;
        // When adapter is null, the divider is always shown.
        int dividerVisible = isLastBottom ? View.GONE : View.VISIBLE;
        holder.itemView.findViewById(R.id.divider_wx_clean_scan).setVisibility(dividerVisible);
        // The row toggles the checkbox only after the scan is over; the check listener then sees
        // the change.
        if (data.isScanOver){
            holder.itemView.setOnClickListener(view -> {
                CheckBox checkBox1 = holder.itemView.findViewById(R.id.cb_wx_clean_scan_status);
                checkBox1.setChecked(!checkBox1.isChecked());
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(AppUtils.getApplication()).inflate(R.layout.item_wx_clean_scan, parent, false);
        RecyclerView.ViewHolder holder = new ScanHeaderViewHolder(view);
        CheckBox checkBox = holder.itemView.findViewById(R.id.cb_wx_clean_scan_status);
        // The listener is read from data once, when the holder is created, so later changes to
        // checkedChangeListener do not reach this checkbox. Each change is kept in the model
        // first, so a later bind shows it.
        CompoundButton.OnCheckedChangeListener listener = data == null ? null : data.checkedChangeListener;
        checkBox.setOnCheckedChangeListener(listener == null ? null : (button, isChecked) -> {
            data.isChecked = isChecked;
            listener.onCheckedChanged(button, isChecked);
        });
        return holder;
    }

}
