/*
 * Sets up process-wide startup for the Application. attachBaseContext reads the install channel
 * and puts an AppInfoSnapshot, the Application itself and a channel supplier into AppInfo's static
 * fields, then pre-initializes analytics. onCreate, which runs after it, reads that snapshot back
 * and installs the agreement and SDK-init callbacks. It then configures activation and may start
 * it, initializes the router and cleaner controller, and stores the start time in preferences.
 */
package com.daldedex.cleaner.cn;

import android.content.Context;

import app.cleaner.main.common.base.BaseApplication;
import app.common.utils.AppUtils;
import app.bridge.AppEventHandler;
import app.cleaner.main.startup.AppStartup;
import app.service.api.cleaner.CleanerProvider;
import app.cleaner.core.base.task.CleanerController;
import app.shared.core.service.locator.EngineLocator;

import app.info.SystemInfo;
import com.alibaba.android.arouter.launcher.ARouter;

import app.activation.Activation;
import app.activation.ActivationChannel;
import app.activation.ActivationConfig;
import app.activation.ActivationMode;
import app.startup.AppInfo;
import app.startup.AppInfoSnapshot;
import app.startup.ThreadPriorityRunner;
import app.analytics2.SdkInitializer;
import app.startup.util.AppContextHolder;
import app.startup.util.PrefsStore;
import sdk.common.base.app.util.StartupCheck;
import app.startup.util.StringUtils;
import app.config2.ConfigSnapshot;

public class App extends BaseApplication {
    /**
     * Channel read in attachBaseContext and reused by the init callback; a missing channel is
     * stored as an empty string, so it is never null after attachBaseContext.
     */
    public static String channel;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        String channelName = SystemInfo.getChannel(this);
        channel = channelName == null ? "" : channelName;
        AppInfoSnapshot.Builder builder = new AppInfoSnapshot.Builder("");
        builder.channel = channel;
        builder.appId = "";
        builder.appKey = "";
        builder.packageName = getPackageName();
        AppInfoSnapshot deviceInfo = new AppInfoSnapshot(builder);
        // Unlike the cached channel field, this supplier queries SystemInfo again on each call,
        // also mapping null to an empty string.
        AppInfo.ChannelSupplier channelSupplier = () -> {
            String name = SystemInfo.getChannel(this);
            return name == null ? "" : name;
        };
        AppInfo.application = this;
        AppInfo.context = this;
        AppInfo.deviceInfo = deviceInfo;
        AppInfo.channelSupplier = channelSupplier;
        // AppContextHolder receives the key from the snapshot just built; onCreate later checks
        // AppContextHolder.getKey() is non-empty before running AppInfo.initialize.
        AppContextHolder.init(AppInfo.application, AppInfo.deviceInfo.appKey);
        SdkInitializer.preInit(deviceInfo.appId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SystemInfo.appStartTime = System.currentTimeMillis();
        // The ready callback runs Activation.activate; both agreement screens invoke
        // AppInfo.readyCallback when the user accepts.
        AppInfo.ReadyCallback readyCallback = Activation::activate;
        // Deferred SDK setup builds a ConfigSnapshot from the cached channel, hands it to
        // AppUtils.initSdk, then runs AppStartup.init; it runs only when AppInfo invokes
        // initCallback.
        AppInfo.InitCallback initCallback = () -> {
            ConfigSnapshot.Builder optionsBuilder = new ConfigSnapshot.Builder("");
            optionsBuilder.channel = channel;
            optionsBuilder.appId = "";
            AppUtils.initSdk(this, new ConfigSnapshot(optionsBuilder));
            AppStartup.init();
        };
        AppInfo.readyCallback = readyCallback;
        AppInfo.initCallback = initCallback;
        new Thread(ThreadPriorityRunner.INSTANCE).start();
        AppInfoSnapshot deviceInfo = AppInfo.deviceInfo;
        SdkInitializer.init(deviceInfo.appId, deviceInfo.packageName);
        ActivationConfig.Builder activationBuilder = new ActivationConfig.Builder("");
        activationBuilder.mode = ActivationMode.Agree_Activation;
        activationBuilder.channel = ActivationChannel.RE_YUN;
        ActivationConfig activationConfig = new ActivationConfig(activationBuilder);
        AppEventHandler appEventHandler = new AppEventHandler(this);
        Activation.config = activationConfig;
        Activation.options = Activation.config.options;
        // SplashActivity also calls AppInfo.initialize on every launch, whatever this check
        // decides.
        if (StringUtils.isNotEmpty(AppContextHolder.getKey())) {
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
        ARouter.init(this);
        // A null from EngineLocator skips the controller start instead of failing.
        CleanerController controller = EngineLocator.get(CleanerProvider.class);
        if (controller != null) {
            controller.start();
        }
        PrefsStore prefsStore = PrefsStore.getInstance();
        long startTime = SystemInfo.appStartTime;
        // The timestamp captured at the top of onCreate is saved under the key starttime with
        // apply, which writes asynchronously.
        prefsStore.prefs.edit().putLong("starttime", startTime).apply();
    }
}
