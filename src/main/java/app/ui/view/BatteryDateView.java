package app.ui.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.os.BatteryManager;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.util.CommonUtils;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.ViewIds;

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

    @Override
    public int getLayoutResID() {
        return LayoutIds.proxima_layout_date_battery;
    }

    @Override
    public void initViews() {
        clockView = findViewById(ViewIds.clock_view_big);
        CustomsTextClock textClock = clockView.findViewById(ViewIds.v_clockview_textclock);
        // The size is given in px after converting 60 sp, so font scale is applied once: 60 sp at
        // scaled density 3 is 180 px.
        textClock.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.spToPx(getContext(), 60));
        dateText = findViewById(ViewIds.date_txt_view);

        //电量部分
        batteryIcon = findViewById(ViewIds.imgv_BatteryIcon);
        batteryPercent = findViewById(ViewIds.txtv_ChargePercent);

        // The level defaults to 0 when missing, which shows 0% and the lowest icon.
        int chargePercent = CommonUtils.getInt(CommonUtils.getBatteryInfo(), BatteryManager.EXTRA_LEVEL, 0);
        batteryPercent.setText(chargePercent + "%");
        // Buckets are 0–30, 31–60 and 61–99 for the charging icons, and exactly 100 for the full
        // icon. A value above 100 sets no icon.
        if (chargePercent <= 30)
            batteryIcon.setImageResource(DrawableIds.proxima_battery_charging_30);
        else if (chargePercent <= 60)
            batteryIcon.setImageResource(DrawableIds.proxima_battery_charging_60);
        else if (chargePercent < 100)
            batteryIcon.setImageResource(DrawableIds.proxima_battery_charging_90);
        else if (chargePercent == 100) {
            batteryIcon.setImageResource(DrawableIds.proxima_charge_four);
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

        // Set last, so DateFormatter finds dateText already assigned.
        clockView.setOnDateChangeListener(new ClockListenerAdapter(this));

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
