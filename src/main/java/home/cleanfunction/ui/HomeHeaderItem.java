/*
 * Builds and animates the home header: it inflates the layout, starts the wind and pulsing-title
 * animations, and handles taps on the clean button. A tap first cancels a running scan, then calls
 * the model's listener. It then goes to the clean-result page if the last clean was under five
 * minutes ago, or otherwise records the time and opens garbage cleaning. Binding only refreshes
 * the size summary, and recycling stops the background colour animation.
 */
package home.cleanfunction.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.utils.AppUtils;
import com.cleaner.app.feature.adapter.BaseItemAdapter;
import com.daldedex.cleaner.R;
import home.cleanfunction.model.HomeHeaderModel;
import app.storage.kv.KvStoreHelper;
import app.shared.core.service.locator.EngineLocator;
import app.scan.CleanScanner;
import com.daldedex.cleaner.biz_home.widget.ColorChangeBackground;

public final class HomeHeaderItem extends BaseItemAdapter<HomeHeaderModel, RecyclerView.ViewHolder> {
    /**
     * Last holder passed to onBindViewHolder; nothing in this class reads it back.
     */
    public RecyclerView.ViewHolder boundHolder;
    public final CleanScanner engine;

    public HomeHeaderItem(HomeHeaderModel data) {
        super(data);
        // Fetched once per item; the tap handler checks it for null before cancelling a scan.
        this.engine = EngineLocator.getEngine(CleanScanner.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.header_home;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding records the holder and shows the size found so far, which a scan report that
        // arrived before the first bind could not show. All other view setup happens in
        // onCreateViewHolder.
        this.boundHolder = holder;
        // A size of 0 or less leaves the layout's default summary text in place.
        if (data != null && data.totalSize > 0) {
            ((TextView) holder.itemView.findViewById(R.id.tv_home_header_clean_summary)).setText(AppUtils.getFormattedString(R.string.home_header_clean_summary,
                    app.cleanup.storage.AppUtils.formatSize(data.totalSize, true)));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflates with the application context rather than the parent's, and with attachToRoot
        // false so RecyclerView can add the view itself.
        View view = LayoutInflater.from(AppUtils.getApplication()).inflate(R.layout.header_home, parent, false);
        RecyclerView.ViewHolder holder = new HeaderViewHolder(view);

        Animation animation = AnimationUtils.loadAnimation(AppUtils.getApplication(), R.anim.anim_home_header_wind);
        animation.setInterpolator(new LinearInterpolator());
        ((ImageView) holder.itemView.findViewById(R.id.iv_home_header_wind)).startAnimation(animation);

        ((ImageView) holder.itemView.findViewById(R.id.iv_home_header_clean)).setOnClickListener(v -> {
            // A scan still running is stopped before leaving the screen, so it does not keep
            // working behind the next page.
            if (engine != null && engine.running) {
                engine.cancel();
            }
            HomeHeaderModel model = data;
            if (model != null) {
                View.OnClickListener clickListener = model.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
            // A stored 0 means no clean has been recorded yet, which always takes the else branch.
            final long lastGarbageCleanTime = KvStoreHelper.getLong("key_last_garbage_clean_time", 0L);
            long nowTimeMills = System.currentTimeMillis();
            // a clean within the last five minutes opens the result page instead of a new clean
            if (lastGarbageCleanTime != 0L && nowTimeMills <= lastGarbageCleanTime + 1000 * 60 * 5L) {
                Bundle bundle = new Bundle();
                bundle.putString("common_clean_arg_nav_title", AppUtils.getString(R.string.garbage_clean_title));
                bundle.putString("common_clean_arg_title", AppUtils.getString(R.string.garbage_clean_result_clean_title));
                bundle.putString("common_clean_arg_summary", AppUtils.getString(R.string.garbage_clean_result_clean_summary));
                AppUtils.navigateToPath(parent.getContext(), bundle, "/common/clean");
            } else {
                // The time is stored before navigating, so a second tap within five minutes goes
                // to the result page.
                KvStoreHelper.putLong("key_last_garbage_clean_time", nowTimeMills);
                AppUtils.navigateToPath(parent.getContext(), new Bundle(), "/garbage_clean/garbage_clean");
            }
        });

        // Each axis goes from 0.85 to 1 and back to 0.85 so the title pulses; INFINITE must be set
        // on the child animators, because an AnimatorSet has no repeat count of its own.
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(holder.itemView.findViewById(R.id.tv_home_header_clean_title), "scaleY", .85f, 1, .85f);
        scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(holder.itemView.findViewById(R.id.tv_home_header_clean_title), "scaleX", .85f, 1, .85f);
        scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new LinearInterpolator());
        // Each 2000 ms cycle runs at a steady linear rate through both halves of the pulse.
        set.setDuration(2000);
        set.playTogether(scaleYAnimator, scaleXAnimator);
        set.start();

        return holder;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        // Only the header's colour animation is cancelled here; the wind and title animations
        // started in onCreateViewHolder keep their own state.
        if (view != null) {
            ColorChangeBackground bg = view.findViewById(R.id.home_header_bg);
            if (bg != null) {
                bg.cancelAnimation();
            }
        }
    }
}
