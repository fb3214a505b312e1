package app.ui.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.os.BatteryManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.util.CommonUtils;
import com.daldedex.cleaner.R;

import app.ui.util.DensityUtil;

import com.connect.proxima.core.view.CustomsTextClock;
import com.connect.proxima.core.view.CutomTimeView;

/**
 * 包括电量信息、日期信息、时间信息的布局
 */
public class BatteryDateView extends BaseCardView {

    /**
     * These fields have no initialisers. Values set in initViews, which runs during super(), are
     * therefore not overwritten afterwards.
     */
    public CutomTimeView clockView;
    public TextView dateText;

    public ImageView batteryIcon;
    public TextView batteryPercent;

    public BatteryDateView(Context context) {
        super(context);
    }

    public BatteryDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.proxima_layout_date_battery;
    }

    @Override
    public void initViews() {
        clockView = findViewById(R.id.clock_view_big);
        CustomsTextClock textClock = clockView.findViewById(R.id.v_clockview_textclock);
        // The size is given in px after converting 60 sp, so font scale is applied once: 60 sp at
        // scaled density 3 is 180 px.
        textClock.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.spToPx(getContext(), 60));
        dateText = findViewById(R.id.date_txt_view);

        //电量部分
        batteryIcon = findViewById(R.id.imgv_BatteryIcon);
        batteryPercent = findViewById(R.id.txtv_ChargePercent);
        refresh();

        // Set last, so DateFormatter finds dateText already assigned.
        clockView.setOnDateChangeListener(new ClockListenerAdapter(this));

    }

    /**
     * Shows the battery level and state the system last reported.
     */
    public void refresh() {
        // The level defaults to 0 when missing, which shows 0% and the lowest icon.
        int chargePercent = CommonUtils.getInt(CommonUtils.getBatteryInfo(), BatteryManager.EXTRA_LEVEL, 0);
        batteryPercent.setText(chargePercent + "%");
        // Buckets are 0–30, 31–60 and 61–99 for the charging icons, and exactly 100 for the full
        // icon. A value above 100 sets no icon.
        if (chargePercent <= 30)
            batteryIcon.setImageResource(R.drawable.proxima_battery_charging_30);
        else if (chargePercent <= 60)
            batteryIcon.setImageResource(R.drawable.proxima_battery_charging_60);
        else if (chargePercent < 100)
            batteryIcon.setImageResource(R.drawable.proxima_battery_charging_90);
        else if (chargePercent == 100) {
            batteryIcon.setImageResource(R.drawable.proxima_charge_four);
        }

        // Applies only below 100 and only to animatable drawables. The animation runs while
        // charging or full and stops otherwise. The status default of -1 counts as not charging.
        if (chargePercent < 100 && batteryIcon.getDrawable() instanceof Animatable) {
            Animatable batteryAnim = (Animatable) batteryIcon.getDrawable();
            int batteryStatus = CommonUtils.getInt(CommonUtils.getBatteryInfo(), BatteryManager.EXTRA_STATUS, -1);
            boolean isCharging = batteryStatus == BatteryManager.BATTERY_STATUS_CHARGING || batteryStatus == BatteryManager.BATTERY_STATUS_FULL;
            if (isCharging) {
                batteryAnim.start();
            } else {
                batteryAnim.stop();
            }
        }
    }

    @Override
    public void onPause() {

    }

    public static void updateDate(BatteryDateView batteryDateView, String s) {
        batteryDateView.setDateText(s);
    }

    public final void setDateText(String s) {

    }

    public static TextView getDateText(BatteryDateView host) {
        return host.dateText;
    }
}
