/*
 * Shows one switch bound to the boolean common_notify in the notify_common_scenes preferences,
 * unchecked by default, and writes each change straight back. The back icon finishes the page.
 */
package com.connect.proxima.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.Switch;

import app.base.BaseActivity;
import app.base.util.CommonUtils;
import app.startup.util.PrefsStore;

import com.daldedex.cleaner.R;

/**
 * The scene settings: the scenes switch, the same one the app settings show ("common_notify").
 */
public class ProximaSettingActivity extends BaseActivity {

    public static void start(Context context) {
        CommonUtils.startActivity(context, ProximaSettingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.proxima_activity_setting);
        PrefsStore prefs = PrefsStore.get("notify_common_scenes", Context.MODE_PRIVATE);
        Switch scenesSwitch = findViewById(R.id.proxima_scenes_switch);
        scenesSwitch.setChecked(prefs.preferences.getBoolean("common_notify", false));
        scenesSwitch.setOnCheckedChangeListener((button, isChecked) ->
                prefs.preferences.edit().putBoolean("common_notify", isChecked).apply());
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
    }
}
