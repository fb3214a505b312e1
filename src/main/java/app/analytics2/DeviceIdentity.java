/*
 * Supplies app identity values to the analytics start-up code: the signing-certificate MD5,
 * package name, version code and name, channel, and install and update times. Signature, package
 * and version values are cached in static fields after the first non-empty read, so later calls
 * skip the package manager; an empty string or -1 marks a value not loaded yet. Install and update
 * times are read fresh on each call and fall back to 0 on any exception. Callers such as
 * NetworkReceiver, SdkInitializer and AppInfo reach it through the shared INSTANCE.
 */
package app.analytics2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import app.startup.AppInfo;
import app.startup.util.AppContextHolder;
import app.startup.util.DpUtils;
import app.startup.util.PackageUtils;
import app.startup.util.PrefsStore;
import app.startup.util.StringUtils;

public class DeviceIdentity implements AnalyticsHook, PolicyHook {

    public static DeviceIdentity INSTANCE = new DeviceIdentity();
    /**
     * Caches filled lazily by the matching getters below; StringUtils.EMPTY means not loaded yet.
     */
    public static String packageName = StringUtils.EMPTY;
    public static String versionName = StringUtils.EMPTY;
    public static String signatureMd5 = StringUtils.EMPTY;
    /**
     * -1 means unread; AppInfo.getVersionCode also returns -1 when its lookup fails, so a failed
     * lookup is retried on the next call.
     */
    public static int versionCode = -1;


    /**
     * Hashes each signing certificate with MD5 once, formats it as colon-separated hex, and caches
     * the entry for the first certificate.
     */
    public String getSignatureMd5() {
        if (StringUtils.isEmpty(signatureMd5)) {
            String pkg = AppContextHolder.getApplication().getPackageName();
            List<String> hexList = new ArrayList<>();
            if (!PackageUtils.isEmpty(pkg)) {
                Signature[] signs = null;
                if (!PackageUtils.isEmpty(pkg)) {
                    try {
                        PackageManager pack = AppContextHolder.getApplication().getPackageManager();
                        PackageInfo packageInfo;
                        // On API 28 (P) and later the signing-certificate API is used; older
                        // releases read the deprecated signatures field instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            packageInfo = pack.getPackageInfo(pkg, PackageManager.GET_SIGNING_CERTIFICATES);
                            if (packageInfo != null) {
                                SigningInfo signingInfo = packageInfo.signingInfo;
                                // With one signer the certificate history is hashed instead of the
                                // current signers, so a rotated key yields several entries, of
                                // which only the first is kept.
                                if (signingInfo.hasMultipleSigners()) {
                                    //应用有多个签署者
                                    signs = signingInfo.getApkContentsSigners();
                                } else {
                                    //应用只有一个签署者
                                    signs = signingInfo.getSigningCertificateHistory();
                                }
                            }
                        } else {
                            packageInfo = pack.getPackageInfo(pkg, PackageManager.GET_SIGNATURES);
                            if (packageInfo != null) {
                                signs = packageInfo.signatures;
                            }
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        // A missing package leaves signs null, so no digest is added for it.
                        e.printStackTrace();
                        signs = null;
                    }
                }
                if (signs != null && signs.length > 0) {
                    for (Signature sign : signs) {
                        byte[] signBytes = sign.toByteArray();
                        byte[] digestByte = null;
                        if (signBytes != null && signBytes.length > 0) {
                            try {
                                MessageDigest md = MessageDigest.getInstance("MD5");
                                md.update(signBytes);
                                digestByte = md.digest();
                            } catch (NoSuchAlgorithmException e) {
                                e.printStackTrace();
                            }
                        }
                        // 每两位十六进制之间插入冒号
                        hexList.add(DpUtils.bytesToHex(digestByte).replaceAll("(?<=[0-9A-F]{2})[0-9A-F]{2}", ":$0"));
                    }
                }
            }
            // Only the first certificate's digest is cached and returned.
            signatureMd5 = hexList.get(0);
        }
        return signatureMd5;
    }

    /**
     * Reads the configured snapshot in AppInfo.deviceInfo rather than asking the system, unlike
     * getPackageName below.
     */
    public String getConfiguredPackageName() {
        return AppInfo.deviceInfo.packageName;
    }

    /**
     * Uses the snapshot's versionName as the channel when it is non-empty and otherwise asks
     * AppInfo.channelSupplier, so AppInfo.deviceInfo must be set before this runs.
     */
    public String getChannel() {
        AppInfo.isDebugMode();
        String channel = AppInfo.deviceInfo.versionName;
        if (StringUtils.isEmpty(channel)) {
            channel = AppInfo.channelSupplier.get();
        }
        return channel;
    }

    /**
     * Queries the package manager on each call; any failure yields 0, which NetworkReceiver's
     * one-minute check treats as an install long ago.
     */
    public long getFirstInstallTime() {
        long firstInstallTime = 0;
        try {
            firstInstallTime = PackageUtils.getPackageManager().getPackageInfo(AppInfo.getPackageName(), 0).firstInstallTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return firstInstallTime;
    }

    /**
     * Same lookup as above for the last update time, with 0 on any failure.
     */
    public long getLastUpdateTime() {
        long lastUpdateTime = 0;
        try {
            lastUpdateTime = PackageUtils.getPackageManager().getPackageInfo(AppInfo.getPackageName(), 0).lastUpdateTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lastUpdateTime;
    }

    /**
     * True when no version was stored yet (0) or the stored code equals the installed one;
     * SdkInitializer.preInit writes the key only while it is 0, so after an upgrade from stored 5
     * to installed 6 this returns false.
     */
    public boolean isVersionUnchanged() {
        long lastVersionCode = PrefsStore.get("app_user_info", Context.MODE_PRIVATE).prefs.getInt("lastversioncode", 0);
        return lastVersionCode == 0 || lastVersionCode == AppInfo.getVersionCode();
    }

    public int getVersionCode() {
        if (versionCode == -1) {
            versionCode = AppInfo.getVersionCode();
        }
        return versionCode;
    }

    public String getVersionName() {
        if (StringUtils.isEmpty(versionName)) {
            versionName = AppInfo.getVersionName();
        }
        return versionName;
    }

    /**
     * An empty result from the system is not cached, so the next call asks again.
     */
    public String getPackageName() {
        if (StringUtils.isEmpty(packageName)) {
            packageName = AppInfo.getPackageName();
        }
        return packageName;

    }
}
