package com.daldedex.cleaner.cn;

import android.content.Context;

import app.cleaner.main.common.base.BaseApplication;
import f.o.a.m.b.AppUtils;
import app.bridge.AppEventHandler;
import app.cleaner.main.startup.AppStartup;
import app.service.api.cleaner.CleanerProvider;
import app.service.api.core.locator.CleanerController;
import app.service.api.core.locator.EngineLocator;

import f.b.a.a.b.f_2;
import f.b.a.a.d.e_2;

import app.activation.Activation;
import app.activation.ActivationChannel;
import app.activation.ActivationConfig;
import app.activation.ActivationMode;
import app.startup.AppInfo;
import app.startup.AppInfoSnapshot;
import app.startup.ThreadPriorityRunner;
import app.analytics2.SdkInitializer;
import sdk.common.base.app.util.AppContextHolder;
import sdk.common.base.app.util.PrefsStore;
import sdk.common.base.app.util.StartupCheck;
import sdk.common.base.app.util.TextUtils2;
import sdk.common.base.options.SdkOptions;

public class App extends BaseApplication {
    public static String processName;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        String channelName = f_2.e(this);
        processName = channelName == null ? "" : channelName;
        AppInfoSnapshot.Builder builder = new AppInfoSnapshot.Builder("");
        builder.channel = processName;
        builder.appId = "";
        builder.appKey = "";
        builder.packageName = getPackageName();
        AppInfoSnapshot deviceInfo = new AppInfoSnapshot(builder);
        AppInfo.ChannelSupplier channelSupplier = () -> {
            String name = f_2.e(this);
            return name == null ? "" : name;
        };
        AppInfo.application = this;
        AppInfo.context = this;
        AppInfo.config = deviceInfo;
        AppInfo.channelSupplier = channelSupplier;
        AppContextHolder.init(AppInfo.application, AppInfo.config.appKey);
        SdkInitializer.preInit(deviceInfo.appId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        f_2.k = System.currentTimeMillis();
        AppInfo.ReadyCallback readyCallback = Activation::activate;
        AppInfo.InitCallback initCallback = () -> {
            SdkOptions.Builder optionsBuilder = new SdkOptions.Builder("");
            optionsBuilder.channel = processName;
            optionsBuilder.appId = "";
            AppUtils.initSdk(this, new SdkOptions(optionsBuilder));
            AppStartup.init();
        };
        AppInfo.readyCallback = readyCallback;
        AppInfo.initCallback = initCallback;
        new Thread(ThreadPriorityRunner.INSTANCE).start();
        AppInfoSnapshot deviceInfo = AppInfo.config;
        SdkInitializer.init(deviceInfo.appId, deviceInfo.packageName);
        ActivationConfig.Builder activationBuilder = new ActivationConfig.Builder("");
        activationBuilder.mode = ActivationMode.Agree_Activation;
        activationBuilder.channel = ActivationChannel.RE_YUN;
        ActivationConfig activationConfig = new ActivationConfig(activationBuilder);
        AppEventHandler appEventHandler = new AppEventHandler(this);
        Activation.config = activationConfig;
        Activation.options = Activation.config.options;
        if (TextUtils2.isNotEmpty(AppContextHolder.getKey())) {
            AppInfo.initialize();
        }
        // Activation starts only once, and only after the startup check passes.
        if (StartupCheck.isPassed() && !Activation.initialized) {
            Activation.initialized = true;
            ActivationConfig config = Activation.config;
            Activation.channel = config.channel;
            Activation.mode = config.mode;
            Activation.handler = appEventHandler;
            Activation.engine.start(Activation.channel, Activation.mode);
        }
        // Router initialization.
        if (!f.b.a.a.d.a_2.b) {
            (f.b.a.a.d.a_2.c = e_2.a).info("ARouter::", "ARouter init start.");
            e_2.a(this);
            f.b.a.a.d.a_2.b = true;
            if (f.b.a.a.d.a_2.b) {
                e_2.a();
            }
            e_2.a.info("ARouter::", "ARouter init over.");
        }
        CleanerController controller = (CleanerProvider) EngineLocator.get(CleanerProvider.class);
        if (controller != null) {
            controller.start();
        }
        PrefsStore prefsStore = PrefsStore.getInstance();
        long startTime = f_2.k;
        prefsStore.prefs.edit().putLong("starttime", startTime).apply();
    }
}
