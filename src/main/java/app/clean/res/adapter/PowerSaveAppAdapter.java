/*
 * Shows one PowerSaveAppModel's icon in a list item. The constructor hands the model to the base
 * class. bindViewHolder then reads the base's data field and puts the bitmap into the ImageView
 * with id iv_power_save_app inside the holder's item view. getItemLayoutId returns
 * item_power_save_app.
 */
package app.clean.res.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cleaner.app.feature.adapter.BaseItemAdapter;
import com.daldedex.cleaner.R;
import app.clean.model.PowerSaveAppModel;

public final class PowerSaveAppAdapter extends BaseItemAdapter<PowerSaveAppModel, RecyclerView.ViewHolder> {
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PowerSaveAppModel powerSaveAppModel = this.data;
        // When data is null, binding is skipped, so the view keeps whatever image it already
        // shows.
        if (powerSaveAppModel != null) {
            ImageView imageView = holder.itemView.findViewById(R.id.iv_power_save_app);
            imageView.setImageBitmap(powerSaveAppModel.appIcon);
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_power_save_app;
    }

    public PowerSaveAppAdapter(PowerSaveAppModel powerSaveAppModel) {
        super(powerSaveAppModel);
    }
}
