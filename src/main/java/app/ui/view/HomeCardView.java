package app.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.daldedex.cleaner.R;

import com.connect.proxima.activity.ProximaSettingActivity;

public class HomeCardView extends BasePageView implements View.OnClickListener {

    public BatteryDateView dateWeatherView;

    public HomeCardView(Context context) {
        super(context);
        // Inflates into this view, then looks up its children. cl_menu opens the settings screen
        // through onClick.
        RelativeLayout.inflate(context, R.layout.proxima_layout_main_view, this);
        dateWeatherView = findViewById(R.id.date_weather_content);
        findViewById(R.id.cl_menu).setOnClickListener(this);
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
        int id = view.getId();
        if (id == R.id.cl_menu) {
            ProximaSettingActivity.start(view.getContext());
        }
    }
    
}
