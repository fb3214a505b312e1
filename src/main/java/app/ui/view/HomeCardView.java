package app.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.connect.proxima.activity.ProximaSettingActivity;
import com.connect.proxima.core.view.CustomDateAndBatteryView;

public class HomeCardView extends BasePageView implements View.OnClickListener {

    public CustomDateAndBatteryView dateWeatherView;

    public HomeCardView(Context context) {
        super(context);
        // Inflates into this view, then looks up its children. cl_menu opens the settings screen
        // through onClick.
        RelativeLayout.inflate(context, LayoutIds.proxima_layout_main_view, this);
        dateWeatherView = findViewById(ViewIds.date_weather_content);
        findViewById(ViewIds.cl_menu).setOnClickListener(this);
        // Refreshed once on creation.
        dateWeatherView.refresh();
    }

    @Override
    public void onPause() {
        
    }

    @Override
    public void onResume() {
        // Refreshed on every resume, so date and battery are current when the page shows again.
        dateWeatherView.refresh();
    }

    @Override
    public void onClick(View view) {
        Context mContext = view.getContext();
        int id = view.getId();
        if (id == ViewIds.cl_menu) {
            ProximaSettingActivity.start(mContext);
        }
    }
    
}
