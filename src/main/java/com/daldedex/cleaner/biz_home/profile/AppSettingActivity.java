/*
 * Settings screen with two switches. One reads and writes the notification state through
 * NotifyController. The other keeps a "common_notify" boolean in the "notify_common_scenes"
 * PrefsStore. A back icon finishes the screen and an about row routes to "/home/about".
 */
package com.daldedex.cleaner.biz_home.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.base.BaseActivity;
import com.daldedex.cleaner.R;
import app.clean.ads.ResourceIds;
import app.notify.NotifyController;
import app.common.utils.AppUtils;
import app.startup.util.PrefsStore;

@Route(path = "/home/setting")
public final class AppSettingActivity extends BaseActivity {
    /**
     * Stores the new state first, then sets the switch to the same value.
     * CompoundButton.setChecked does nothing when the value is unchanged, so this does not fire
     * the listener again.
     */
    public static final void onNotifyToggled(AppSettingActivity activity, CompoundButton button, boolean isChecked) {
        NotifyController.setNotifyEnabled(activity, isChecked);
        ((Switch) activity.findViewById(ResourceIds.setting_switch_final_notify)).setChecked(isChecked);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_app_setting);
        PrefsStore prefsInstance = PrefsStore.get("notify_common_scenes", 0);
        // Reads false when the key has never been written.
        boolean common = prefsInstance.preferences.getBoolean("common_notify", Boolean.FALSE);
        findViewById(ResourceIds.iv_back).setOnClickListener(view -> onBackClick(this, view));
        Switch final_notify_switch = findViewById(ResourceIds.setting_switch_final_notify);
        // The stored state is applied before the listener is attached, so setting the initial
        // value writes nothing back.
        final_notify_switch.setChecked(NotifyController.isNotifyEnabled(this));
        // The common-notify switch below follows the same order, setChecked before its listener,
        // and its handler also receives the PrefsStore opened above.
        final_notify_switch.setOnCheckedChangeListener((buttonView, isChecked)-> onNotifyToggled(this, buttonView, isChecked));
        ((Switch)findViewById(ResourceIds.notify_function)).setChecked(common);
        ((Switch)findViewById(ResourceIds.notify_function)).setOnCheckedChangeListener((buttonView, isChecked) -> onCommonNotifyToggled(prefsInstance, this, buttonView, isChecked));
        findViewById(ResourceIds.about_we).setOnClickListener(view -> openAbout(this, view));
    }

    public static final void onCommonNotifyToggled(PrefsStore prefs, AppSettingActivity activity, CompoundButton button, boolean isChecked) {
        // apply() saves the change asynchronously and does not report failure.
        prefs.preferences.edit().putBoolean("common_notify", isChecked).apply();
        ((Switch) activity.findViewById(ResourceIds.notify_function)).setChecked(isChecked);
    }

    public static final void onBackClick(AppSettingActivity activity, View view) {
        activity.finish();
    }

    /**
     * Routes to the same path that AppAboutActivity is registered under, with an empty bundle.
     */
    public static final void openAbout(AppSettingActivity activity, View view) {
        AppUtils.startRoute(activity, new Bundle(), "/home/about");
    }

}
