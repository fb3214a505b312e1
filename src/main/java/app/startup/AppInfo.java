/*
 * Holds process-wide start-up state as static fields that other code reads without null checks, so
 * they must be set first: the context, callbacks, the channel supplier and the configured
 * AppInfoSnapshot. It also offers helpers that read package, version, device and locale details.
 * Version lookups query the package manager for the running package and return -1 or an empty
 * string on failure. Channel lookup and full initialisation are delegated to DeviceIdentity and
 * UmengInitializer.
 */
package app.startup;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Locale;

import app.analytics2.DeviceIdentity;
import app.analytics2.UmengInitializer;
import app.startup.util.AppContextHolder;
import app.startup.util.PackageUtils;

public class AppInfo {

    public static Context context;
    public static Application application;
    public static InitCallback initCallback;
    public static ChannelSupplier channelSupplier;//渠道提供者
    public static AppInfoSnapshot deviceInfo;
    public static List<Field> fields;

    public static ReadyCallback readyCallback;

    /**
     * Changes the given context's resources in place through the deprecated updateConfiguration,
     * so later lookups through those resources use the new locale.
     */
    public static void setLocale(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        String id = android.provider.Settings.Secure.getString(AppContextHolder.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        // A null ID and one fixed value both become an empty string; any other ID is returned
        // unchanged.
        return "9774d56d682e549c".equals(id) ? "" : id == null ? "" : id;
    }

    /**
     * Finishes the SDK start-up if it has not run yet.
     */
    public static void initialize() {
        // deviceInfo.appId is the analytics key; UmengInitializer.init does nothing if the SDK is
        // already initialised or still marked as initialising.
        UmengInitializer.init(deviceInfo.appId);
    }

    public static boolean isDebugMode() {
        return false;
    }

    /**
     * Reads the deprecated int versionCode and returns -1 when the lookup fails.
     */
    public static int getVersionCode() {
        int versionCode = -1;
        String pkg = AppContextHolder.getApplication().getPackageName();
        if (!PackageUtils.isEmpty(pkg)) {
            PackageInfo packageInfo;
            try {
                packageInfo = AppContextHolder.getApplication().getPackageManager().getPackageInfo(pkg, 0);
                if (packageInfo != null) {
                    return packageInfo.versionCode;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return versionCode;
    }

    /**
     * Returns the package's versionName, or an empty string when the lookup fails.
     */
    public static String getVersionName() {
        String versionName = "";
        String pkg = AppContextHolder.getApplication().getPackageName();
        if (!PackageUtils.isEmpty(pkg)) {
            PackageInfo packageInfo;
            try {
                packageInfo = AppContextHolder.getApplication().getPackageManager().getPackageInfo(pkg, 0);
                if (packageInfo != null) {
                    return packageInfo.versionName;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return versionName;
    }

    public static String getPackageName() {
        return AppContextHolder.getApplication().getPackageName();
    }

    public static String getChannel() {
        return DeviceIdentity.INSTANCE.getChannel();
    }

    public static String getDeviceModel() {
        // The regex removes every whitespace run, so a model of "Pixel 7 Pro" becomes "Pixel7Pro".
        return Build.MODEL != null ? Build.MODEL.trim().replaceAll("\\s*", "") : "";
    }

    public static int getFlagLevel() {
        // ConfigFlags.level is mutable and starts at 1.
        return ConfigFlags.level;
    }

    /**
     * Called by UmengInitializer.init just before the SDK initialises.
     */
    public interface InitCallback {
        void onInit();
    }

    /**
     * Consulted by DeviceIdentity.getChannel only when the snapshot's versionName is empty.
     */
    public interface ChannelSupplier {
        String get();
    }

    public interface ReadyCallback {
        void onReady();
    }
}
