/*
 * Static helpers for the rest of the app: string and preference lookups through a lazily found
 * Application, one-time setup of the remote config provider, permission checks that map newer
 * permissions onto older ones by API level, accessibility-node and view-tree searches, and
 * storage-access helpers that resolve a File on a secondary volume to a DocumentFile. String,
 * resource and theme lookups all go through getApplication, which caches the Application in a
 * static field. isPermissionPermanentlyDenied and hasAllPermissions build on hasPermission, which
 * sends the special permissions to settings-based checks such as isNotificationEnabled.
 * deleteDocumentFile relies on getDocumentFile to walk the path first.
 */
package app.common.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.documentfile.provider.DocumentFile;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldedex.cleaner.R;

import app.clean.entity.VideoInfo;
import app.config.remote.ConfigProvider;
import app.config.remote.ConfigRegistry;
import app.config.remote.RemoteConfigProvider;
import app.config2.ConfigSnapshot;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.Random;

import okhttp3.HttpUrl;

public final class AppUtils {
    /**
     * Cached by getApplication on its first successful lookup; it is public, so a value assigned
     * here directly is used as is and the reflective lookup is skipped.
     */
    public static Application application;
    /**
     * Created once by initSdk and reused on later calls; initSdk casts it to RemoteConfigProvider,
     * so anything else assigned here makes initSdk throw a ClassCastException.
     */
    public static volatile ConfigProvider sdkInstance;
    /**
     * Read and written without a lock; volatile makes a write from one thread visible to the next
     * initSdk call on another.
     */
    public static volatile boolean initialized = false;
    /**
     * Holds the snapshot from the first initSdk call that got past the initialized check;
     * snapshots passed to later calls are ignored.
     */
    public static ConfigSnapshot configSnapshot;
    /**
     * Backing store shared by getPreferences and getBooleanPreference.
     */
    public static SharedPreferences prefs;

    /**
     * Depends on getApplication returning non-null; after a failed lookup this call throws a
     * NullPointerException.
     */
    public static String getString2(int resId) {
        return getApplication().getString(resId);
    }

    /**
     * Same result as getString2, to which it delegates.
     */
    public static String getString(int resId) {
        return getString2(resId);
    }

    /**
     * The format arguments fill the resource's placeholders, e.g. a resource "%1$d files" with
     * argument 3 gives "3 files".
     */
    public static String getFormattedString(int resId, Object... formatArgs) {
        return getApplication().getString(resId, formatArgs);
    }

    /**
     * Creates the provider on first use and initializes it only once; the snapshot and the
     * registry entry are set before init runs, so both are already in place while it runs.
     */
    public static void initSdk(Context context, ConfigSnapshot snapshot) {
        if (sdkInstance == null) {
            sdkInstance = new RemoteConfigProvider();
        }

        if (!initialized) {
            configSnapshot = snapshot;
            ConfigRegistry.provider = sdkInstance;
            ((RemoteConfigProvider) sdkInstance).init(context, snapshot);
            // Marked only after init returns, so a throwing init leaves the flag false and a later
            // call retries with the same provider instance.
            initialized = true;
        }
    }

    /**
     * Returns true as soon as one listed permission is both not granted and has no rationale to
     * show, which is how the platform reports a denial the user asked not to be asked about again.
     * Since the rationale flag is also false before a permission was ever requested, a true result
     * only means something after a request has come back. Special permissions, and every check
     * below Marshmallow, are skipped, so such lists give false.
     */
    public static boolean isPermissionPermanentlyDenied(Activity activity, List<String> list) {
        for (String s : list) {
            // Special permissions are granted through settings screens, not a dialog, so the
            // rationale flag says nothing about them.
            if (!isMarshmallowOrLater() || isSpecialPermission(s)) {
                continue;
            }
            // On Android 10 and later, background location is judged by the fine-location
            // rationale only while neither location permission is held; if fine location is held,
            // the loop falls through to the general check on background location itself.
            if (isAndroid10OrLater() && "android.permission.ACCESS_BACKGROUND_LOCATION".equals(s)
                    && !hasPermission(activity, "android.permission.ACCESS_BACKGROUND_LOCATION")
                    && !hasPermission(activity, "android.permission.ACCESS_FINE_LOCATION")) {
                if (!activity.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
                    return true;
                }
                continue;
            }
            // Before Android 10 these three permissions do not exist, so each is judged the way
            // hasPermission maps it: background location by fine location, activity recognition by
            // body sensors, and media location is never treated as denied.
            if (!isAndroid10OrLater()) {
                if ("android.permission.ACCESS_BACKGROUND_LOCATION".equals(s)) {
                    if (!hasPermission(activity, "android.permission.ACCESS_FINE_LOCATION")
                            && !activity.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
                        return true;
                    }
                    continue;
                }
                if ("android.permission.ACTIVITY_RECOGNITION".equals(s)) {
                    if (!hasPermission(activity, "android.permission.BODY_SENSORS")
                            && !activity.shouldShowRequestPermissionRationale("android.permission.BODY_SENSORS")) {
                        return true;
                    }
                    continue;
                }
                if ("android.permission.ACCESS_MEDIA_LOCATION".equals(s)) {
                    continue;
                }
            }
            // ACCEPT_HANDOVER does not exist before Pie and hasPermission reports it granted
            // there, so it is skipped.
            if (!isPieOrLater() && "android.permission.ACCEPT_HANDOVER".equals(s)) {
                continue;
            }
            if (!isOreoOrLater()) {
                if ("android.permission.ANSWER_PHONE_CALLS".equals(s)) {
                    return true;
                }
                // Before Oreo READ_PHONE_NUMBERS is judged by READ_PHONE_STATE, matching
                // hasPermission.
                if ("android.permission.READ_PHONE_NUMBERS".equals(s)) {
                    if (!hasPermission(activity, "android.permission.READ_PHONE_STATE")
                            && !activity.shouldShowRequestPermissionRationale("android.permission.READ_PHONE_STATE")) {
                        return true;
                    }
                    continue;
                }
            }
            // General case, e.g. a camera permission the user denied with "don't ask again" gives
            // true, while one denied once still shows a rationale and is passed over.
            if (!hasPermission(activity, s) && !activity.shouldShowRequestPermissionRationale(s)) {
                return true;
            }
        }
        // Also returned for an empty list.
        return false;
    }

    /**
     * Builds an ARouter route from the path string, attaches the bundle and navigates from the
     * given context.
     */
    public static void navigateToPath(Context context, Bundle bundle, String str) {
        ARouter.getInstance().build(str).with(bundle).navigation(context);
    }

    /**
     * Alias of navigateToPath with the same argument order.
     */
    public static void startRoute(Context context, Bundle bundle, String str) {
        navigateToPath(context, bundle, str);
    }

    /**
     * 将dp转成像素
     */
    public static int dpToPx(float dp, Resources resources) {
        // applyDimension multiplies by the display density and the cast truncates toward zero,
        // e.g. 16dp at density 2.625 gives 42.0 and so 42, while 10dp at density 1.33 gives 13.3
        // and so 13.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, resources.getDisplayMetrics());
    }

    /**
     * Both bounds are inclusive: max 5 and min 2 give nextInt(4), a value from 0 to 3, plus 2, so
     * 2 to 5. max must be at least min, or nextInt receives a non-positive bound and throws
     * IllegalArgumentException. A new Random is created on every call.
     */
    public static int randomInt(int max, int min) {
        Random rand = new Random();
        return rand.nextInt(max - min + 1) + min;
    }

    /**
     * Returns only the first node matching the fully qualified view id, or null when the search
     * finds none.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static AccessibilityNodeInfo findNodeById(
        AccessibilityNodeInfo rootNodeInfo, String id) {
        List<AccessibilityNodeInfo> nodeInfoList =
            rootNodeInfo.findAccessibilityNodeInfosByViewId(id);
        if (nodeInfoList.size() > 0) {
            return nodeInfoList.remove(0);
        } else {
            return null;
        }
    }

    /**
     * Use a breadth-first algorithm to search the view tree rooted in root for
     * a view of the specified type.
     */
    public static <T> T findViewByType(ViewGroup root, Class<T> type) {
        // A null root yields null rather than an exception.
        if (root == null) return null;

        Deque<View> queue = new ArrayDeque<>();

        // The root itself is tested first, so a root of the requested type is returned directly.
        queue.add(root);

        while (!queue.isEmpty()) {
            // removeFirst paired with adding at the end gives first-in first-out order, so a match
            // nearer the root wins over a deeper one, and at equal depth the earlier child wins.
            // E.g. for root > [A > [C], B] with both B and C matching, B is returned because it is
            // dequeued before C.
            View current = queue.removeFirst();

            // isInstance accepts subclasses, so asking for ViewGroup.class returns the root
            // itself.
            if (type.isInstance(current)) {
                return type.cast(current);
            }

            // Plain views have no children to enqueue.
            if (!(current instanceof ViewGroup)) {
                continue;
            }

            ViewGroup currentGroup = (ViewGroup) current;
            final int childCount = currentGroup.getChildCount();

            for (int i = 0; i < childCount; i++) {
                View child = currentGroup.getChildAt(i);
                queue.add(child);
            }
        }

        // Reached only when no view in the tree is an instance of type.
        return null;
    }

    /**
     * Returns null, not an empty list, when given null or no elements, unlike listOf;
     * hasManageExternalStorage passes this result straight to hasAllPermissions, where null gives
     * false.
     */
    public static <T> ArrayList<T> asArrayList(final T... ts) {
        if (ts == null || ts.length == 0) return null;
        // Sized up front to the element count; null elements are kept in place.
        final ArrayList<T> ret = new ArrayList<T>(ts.length);
        for (final T element : ts) {
            ret.add(element);
        }
        return ret;
    }

    /**
     * Reads the night bits of the current uiMode; when they are UI_MODE_NIGHT_UNDEFINED both this
     * method and isDarkMode return false.
     */
    public static boolean isLightMode() {
        Configuration config = getApplication().getResources().getConfiguration();
        int mask = Configuration.UI_MODE_NIGHT_MASK;
        int val = config.uiMode;
        return (val & mask) == Configuration.UI_MODE_NIGHT_NO;
    }

    /**
     * Same mask as isLightMode, compared with UI_MODE_NIGHT_YES instead.
     */
    public static boolean isDarkMode() {
        int mask = Configuration.UI_MODE_NIGHT_MASK;
        return (getApplication().getResources().getConfiguration().uiMode & mask) == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Takes the application's resources again after a configuration change.
     */
    public static void refreshConfiguration() {
        // Replaces the static Resources held by the other AppUtils class with the Application's
        // current Resources, so its later lookups use the new configuration.
        app.cleanup.storage.AppUtils.resources = getApplication().getResources();
    }

    /**
     * Known video cache folders of other apps, each paired with its display string.
     */
    public static List<VideoInfo> getVideoCachePaths() {
        // Builds a fresh list on every call with entries kept in the order added; each display
        // string is looked up here, so the list reflects the locale at the time of the call.
        List<VideoInfo> paths = new ArrayList<>();
        // Fetched once and reused for every lookup below.
        Resources r = getApplication().getResources();
        // Paths are relative, start with a slash and carry no storage root; several entries share
        // the same display string.
        paths.add(VideoInfo.of("/Android/data/com.ss.android.ugc.aweme/cache/video/cache", r.getString(R.string.fb)));
        paths.add(VideoInfo.of("/Android/data/com.ss.android.ugc.aweme/cache/cachev2", r.getString(R.string.fb)));
        paths.add(VideoInfo.of("/Android/data/com.ss.android.ugc.live/cache/video", r.getString(R.string.gv)));
        paths.add(VideoInfo.of("/Android/data/com.smile.gifmaker/cache/.video_cache", r.getString(R.string.io)));
        paths.add(VideoInfo.of("/Android/data/com.smile.gifmaker/cache/.awesome_cache", r.getString(R.string.io)));
        paths.add(VideoInfo.of("/Android/data/com.tencent.karaoke/files/opus/tmp_cache", r.getString(R.string.o2)));
        paths.add(VideoInfo.of("/Android/data/com.mobile.videonews.li.video/files/Download/LiVideo/offline_video_auto", r.getString(R.string.j1)));
        paths.add(VideoInfo.of("/Ingkee/shortVideo", r.getString(R.string.to)));
        paths.add(VideoInfo.of("/Android/data/com.gotokeep.keep/files/Movies", r.getString(R.string.ig)));
        paths.add(VideoInfo.of("/Android/data/com.tencent.qqmusic/files/ad/video", r.getString(R.string.nz)));
        paths.add(VideoInfo.of("/Android/data/com.tencent.qqmusic/cache/video_cache/local", r.getString(R.string.nz)));
        paths.add(VideoInfo.of("/UCDownloads/video/.apolloCache", r.getString(R.string.rv)));
        paths.add(VideoInfo.of("/Android/data/com.tencent.weishi/cache/video_cache/local", r.getString(R.string.sy)));
        paths.add(VideoInfo.of("/youku/playercache/adcache/uplay", r.getString(R.string.tp)));
        paths.add(VideoInfo.of("/Android/data/tv.yixia.bobo/cache/video-cache-sdk", r.getString(R.string.e7)));
        paths.add(VideoInfo.of("/Android/data/com.meitu.meipaimv/cache/media_save", r.getString(R.string.jj)));
        paths.add(VideoInfo.of("/Android/data/com.quvideo.xiaoying/cache/video-cache", r.getString(R.string.ti)));
        paths.add(VideoInfo.of("/Android/data/com.baidu.haokan/cache/video", r.getString(R.string.hn)));
        paths.add(VideoInfo.of("/yy_video/yy_transvod_video", r.getString(R.string.tu)));
        paths.add(VideoInfo.of("/pptv/.vast_ad", r.getString(R.string.n9)));
        paths.add(VideoInfo.of("/baidu/video/ads_cache", r.getString(R.string.dn)));
        paths.add(VideoInfo.of("/baidu/video/media_cache", r.getString(R.string.dn)));
        paths.add(VideoInfo.of("/cn.xiaochuankeji.tieba/pic/audiocache/video-cache", r.getString(R.string.u0)));
        paths.add(VideoInfo.of("/Android/data/com.kugou.fanxing/cache/sv/cache", r.getString(R.string.iv)));
        paths.add(VideoInfo.of("/lightsky/LocalServerCache", r.getString(R.string.il)));
        paths.add(VideoInfo.of("/Android/data/com.ss.android.ugc.livelite/cache/video", r.getString(R.string.gw)));
        paths.add(VideoInfo.of("/Android/data/com.sup.android.superb/cache/ttpreloader", r.getString(R.string.n_)));
        paths.add(VideoInfo.of("/SoGame/.videoplayer", r.getString(R.string.ip)));
        paths.add(VideoInfo.of("/Android/data/com.sohu.sohuvideo/files/LOCALCACHE", r.getString(R.string.qf)));
        paths.add(VideoInfo.of("/Android/data/com.sohu.sohuvideo/files/OADCACHE", r.getString(R.string.qf)));
        paths.add(VideoInfo.of("/Android/data/com.sohu.sohuvideo/p2p/forp2p/tea_p2p_cache", r.getString(R.string.qf)));
        paths.add(VideoInfo.of("/sohu/SohuVideo/p2p/forp2p/tea_p2p_cache", r.getString(R.string.qf)));
        paths.add(VideoInfo.of("/Android/data/com.tencent.xiafan/cache/tencent_sdk_download", r.getString(R.string.t_)));
        paths.add(VideoInfo.of("/kugou/mv/down_c", r.getString(R.string.iw)));
        paths.add(VideoInfo.of("/kugou/mv/cache", r.getString(R.string.iw)));
        paths.add(VideoInfo.of("/Android/data/com.bokecc.dance/cache", r.getString(R.string.r0)));
        paths.add(VideoInfo.of("/IPaiVideo/视频", r.getString(R.string.r9)));
        paths.add(VideoInfo.of("/Android/data/com.uxin.live/cache/video-cache", r.getString(R.string.ih)));
        paths.add(VideoInfo.of("/Android/data/com.sohu.newsclient/files/sohuCache/tea_cache", r.getString(R.string.qg)));
        paths.add(VideoInfo.of("/Xiaomi/WALI_LIVE/mediaCache", r.getString(R.string.te)));
        paths.add(VideoInfo.of("/huajiaoliving/videocache", r.getString(R.string.i8)));
        paths.add(VideoInfo.of("/Android/data/com.tencent.news/cache/tencent_sdk_download", r.getString(R.string.r7)));
        paths.add(VideoInfo.of("/Android/data/com.tencent.mtt/cache/tencent_sdk_download", r.getString(R.string.r6)));
        paths.add(VideoInfo.of("/Android/data/com.tencent.reading/cache/tencent_sdk_download", r.getString(R.string.rq)));
        paths.add(VideoInfo.of("/VideoCache/com.le123.ysdq/main", r.getString(R.string.sh)));
        paths.add(VideoInfo.of("/Android/data/com.taobao.taobao/cache/video-cache", r.getString(R.string.r2)));
        paths.add(VideoInfo.of("/Android/data/qsbk.app/cache/qbvideo", r.getString(R.string.o0)));
        paths.add(VideoInfo.of("/cn.xiaochuankeji.zuiyouLite/pic/audiocache/video-cache", r.getString(R.string.n8)));
        paths.add(VideoInfo.of("/Android/data/com.fun.tv.vsmart/files/vsmart/media", r.getString(R.string.tb)));
        paths.add(VideoInfo.of("/Android/data/com.baidu.minivideo/cache/video", r.getString(R.string.o1)));
        paths.add(VideoInfo.of("/Android/data/com.perfect.video/files/FriendCache", r.getString(R.string.id)));
        paths.add(VideoInfo.of("/qutui360/cache", r.getString(R.string.o6)));
        paths.add(VideoInfo.of("/Android/data/com.netease.newsreader.activity/cache/video_cache", r.getString(R.string.sp)));
        paths.add(VideoInfo.of("/Android/data/com.ss.android.ugc.aweme/cache/cache", r.getString(R.string.fb)));
        paths.add(VideoInfo.of("/Android/data/com.tencent.qgame/files/vod_cache", r.getString(R.string.ny)));
        paths.add(VideoInfo.of("/tencent/now/nowvideo_cache", r.getString(R.string.r4)));
        paths.add(VideoInfo.of("/TianTianKan/video", r.getString(R.string.ts)));
        paths.add(VideoInfo.of("/Android/data/com.yixia.videoeditor/cache/tempMediaCache", r.getString(R.string.jx)));
        paths.add(VideoInfo.of("/baidu/flyflow/.video_cache/com.baidu.searchbox.lite", r.getString(R.string._do)));
        paths.add(VideoInfo.of("/sixrooms/videoCache", r.getString(R.string.px)));
        paths.add(VideoInfo.of("/yuntutv/ad", r.getString(R.string.em)));
        paths.add(VideoInfo.of("/Android/data/com.taobao.idlefish/cache/video-cache", r.getString(R.string.tc)));
        paths.add(VideoInfo.of("/Android/data/com.sohu.sohuvideo/PlayerMp4Cache", r.getString(R.string.qf)));
        paths.add(VideoInfo.of("/Android/data/com.sohu.tv/files/OADCACHE", r.getString(R.string.qd)));
        paths.add(VideoInfo.of("/Android/data/com.sohu.tv/files/LOCALCACHE", r.getString(R.string.qd)));
        paths.add(VideoInfo.of("/Android/data/com.tmall.wireless/cache/video-cache", r.getString(R.string.rc)));
        paths.add(VideoInfo.of("/Android/data/com.wuba.zhuanzhuan/cache/short_video_cache/txvodcache", r.getString(R.string.tx)));
        paths.add(VideoInfo.of("/Android/data/com.kuaishou.nebula/cache/.video_cache", r.getString(R.string.is)));
        paths.add(VideoInfo.of("/Android/data/com.sohu.infonews/cache/videocache", r.getString(R.string.qe)));
        paths.add(VideoInfo.of("/Android/data/com.yiche.autoeasy/cache/video-cache", r.getString(R.string.tm)));
        paths.add(VideoInfo.of("/Android/data/com.tencent.qqlive/files/videos_4qDSw", r.getString(R.string.r8)));
        paths.add(VideoInfo.of("/Android/data/com.coohua.xinwenzhuan/cache/video-cache", r.getString(R.string.r1)));
        paths.add(VideoInfo.of("/coohua/video_cache", r.getString(R.string.r1)));
        paths.add(VideoInfo.of("/coohua/image_cache", r.getString(R.string.r1)));
        paths.add(VideoInfo.of("/Android/data/com.com.baomihuawang.androidclient/cache/video-cache", r.getString(R.string.dq)));
        paths.add(VideoInfo.of("/Android/data/com.xike.yipai/cache/video-cache", r.getString(R.string.o3)));
        paths.add(VideoInfo.of("/yipai/videocache", r.getString(R.string.o3)));
        paths.add(VideoInfo.of("/Android/data/com.sohu.youju/files/cache/sofa_video", r.getString(R.string.qc)));
        paths.add(VideoInfo.of("/Android/data/com.android.VideoPlayer/cache/media_cache", r.getString(R.string.sl)));
        paths.add(VideoInfo.of("/Android/data/com.qiyi.video/files/app/player/puma/ad_cache", r.getString(R.string.nt)));
        paths.add(VideoInfo.of("/Android/data/com.qiyi.video.sdkplayer/files/app/player/puma/ad_cache", r.getString(R.string.nt)));
        paths.add(VideoInfo.of("/Android/data/com.funshion.video.mobile/files/funshion/ad/video", r.getString(R.string.t1)));
        paths.add(VideoInfo.of("/ctrip.android.view/livestream/simpleplayer", r.getString(R.string.tj)));
        paths.add(VideoInfo.of("/Android/data/com.android.jianying/cache/video-cache", r.getString(R.string.ic)));
        paths.add(VideoInfo.of("/Android/data/com.yiche.autoeasy/cache/video-cache", r.getString(R.string.tm)));
        paths.add(VideoInfo.of("/Android/data/com.v1.video/cache/video-cache", r.getString(R.string.gx)));
        paths.add(VideoInfo.of("/Android/data/com.caotu.toutu/cache/video-cache", r.getString(R.string.rm)));
        paths.add(VideoInfo.of("/Android/data/com.shoujiduoduo.dj/cache/.Video/Data", r.getString(R.string.f7)));
        paths.add(VideoInfo.of("/Android/data/my.maya.android/cache/videocache", r.getString(R.string.fl)));
        paths.add(VideoInfo.of("/Android/data/com.bullet.messenger/cache/video-cache", r.getString(R.string.j2)));
        paths.add(VideoInfo.of("/LuPingDaShi/recommendcache", r.getString(R.string.ja)));
        paths.add(VideoInfo.of("/Android/data/com.happyteam.dubbingshow/cache/xiangkan/video", r.getString(R.string.ja)));
        paths.add(VideoInfo.of("/Android/data/com.mampod.ergedd/files/video-cache", r.getString(R.string.fu)));
        paths.add(VideoInfo.of("/smartcall/download", r.getString(R.string.iy)));
        paths.add(VideoInfo.of("/Android/data/com.rumtel.mobiletv/cache/video-cache", r.getString(R.string.j_)));
        paths.add(VideoInfo.of("/Android/data/com.kuaigeng.video/files/FriendCache", r.getString(R.string.ie)));
        paths.add(VideoInfo.of("/Android/data/com.maibo.android.tapai/cache/video-cache", r.getString(R.string.r3)));
        paths.add(VideoInfo.of("/LiveCloud/LocalServerCache", r.getString(R.string.im)));
        paths.add(VideoInfo.of("/Android/data/com.hisunflytone.android/cache/pre", r.getString(R.string.k1)));
        paths.add(VideoInfo.of("/Android/data/cn.wmlive.hhvideo/cache/video-cache", r.getString(R.string.f_)));
        paths.add(VideoInfo.of("/Android/data/com.kuaiyou.xiaoxinyl/cache/video-cache", r.getString(R.string.fa)));
        paths.add(VideoInfo.of("/Android/data/com.nice.live/cache/video-cache", r.getString(R.string.ho)));
        paths.add(VideoInfo.of("/Android/data/com.meitu.meipailite/cache/media_save", r.getString(R.string.jk)));
        paths.add(VideoInfo.of("/Android/data/com.yidian.xiaomi/cache/download", r.getString(R.string.tn)));
        paths.add(VideoInfo.of("/Android/data/com.txj.play.free/files/downloads", r.getString(R.string.h1)));
        paths.add(VideoInfo.of("/Android/data/com.kandian.shortgaoxiao/cache/video-cache", r.getString(R.string.iq)));
        paths.add(VideoInfo.of("/Android/data/com.yunfan.topvideo/cache/video-cache/cache", r.getString(R.string.rr)));
        paths.add(VideoInfo.of("/Android/data/com.kw.leike/cache/.VideoCache", r.getString(R.string.e9)));
        paths.add(VideoInfo.of("/yy_video", r.getString(R.string.ej)));
        paths.add(VideoInfo.of("/Android/data/com.onlookers.android/cache/video-cache", r.getString(R.string.sx)));
        paths.add(VideoInfo.of("/Android/data/video.like/cache/kk/temp/kk_v_cache", r.getString(R.string.j4)));
        paths.add(VideoInfo.of("/Android/data/cn.com.kanjian/cache/video-cache", r.getString(R.string._if)));
        paths.add(VideoInfo.of("/Android/data/com.ttmv.bobo_client/cache/video-cache", r.getString(R.string.e8)));
        paths.add(VideoInfo.of("/yunfanencoder/video", r.getString(R.string.e8)));
        paths.add(VideoInfo.of("/TZVideo/cache", r.getString(R.string.rk)));
        paths.add(VideoInfo.of("/kankan/VideoCache", r.getString(R.string.ii)));
        paths.add(VideoInfo.of("/Android/data/com.video.pets/cache/video-cache", r.getString(R.string.et)));
        paths.add(VideoInfo.of("/Android/data/com.ss.android.ugc.aweme.lite/cache/video/cache", r.getString(R.string.fc)));
        paths.add(VideoInfo.of("/Android/data/com.tuitui.video/cache/video-cache", r.getString(R.string.ru)));
        paths.add(VideoInfo.of("/Android/data/com.kwai.thanos/cache/.awesome_cache", r.getString(R.string.e4)));
        paths.add(VideoInfo.of("/Android/data/com.sanmiao.sound/cache/video/cache", r.getString(R.string.i5)));
        paths.add(VideoInfo.of("/Android/data/com.jifen.seafood/cache/video-caches", r.getString(R.string.o5)));
        paths.add(VideoInfo.of("/youliao/.video_cache", r.getString(R.string.tq)));
        paths.add(VideoInfo.of("/ACache", r.getString(R.string.iu)));
        paths.add(VideoInfo.of("/qutui360/cache", r.getString(R.string.g2)));
        paths.add(VideoInfo.of("/yy_video", r.getString(R.string.tz)));
        paths.add(VideoInfo.of("/Android/data/color.phone.led.flash.call.screen/cache/video-cache", r.getString(R.string.iz)));
        paths.add(VideoInfo.of("/Android/data/com.yscall.kuailaidian/cache/video-cache", r.getString(R.string.ix)));
        paths.add(VideoInfo.of("/Android/data/com.tiaooo.aaron/cache/TiaoBaApp/AllCache/VideoCache", r.getString(R.string.rf)));
        paths.add(VideoInfo.of("/Android/data/tv.pps.mobile/files/app/player/puma/cache_config", r.getString(R.string.d1)));
        paths.add(VideoInfo.of("/Android/data/com.sljh.zqxsp/cache/reward_video_cache_911711035", r.getString(R.string.tv)));
        paths.add(VideoInfo.of("/Android/data/com.tencent.videolite.android/files/ad/video/", r.getString(R.string.r_)));
        paths.add(VideoInfo.of("/Android/data/com.bilibili.qing/cache/ImagePipeLine/v2.ols100.1", r.getString(R.string.j3)));
        paths.add(VideoInfo.of("/Android/data/com.tudou.android/cache/youku_video_cache/using", r.getString(R.string.rt)));
        paths.add(VideoInfo.of("/Android/data/com.lemon.lv/cache/video", r.getString(R.string.ib)));
        paths.add(VideoInfo.of("/Android/data/com.kandian.vodapp/cache/video-cache", r.getString(R.string.ij)));
        paths.add(VideoInfo.of("/Android/data/com.ss.android.article.video/splashCache", r.getString(R.string.tk)));
        return paths;
    }

    public static boolean isAndroid10OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isAndroid11OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isPieOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * Resolves the file with isDirectory false, so a missing target is first created as a file by
     * getDocumentFile and then deleted.
     */
    public static boolean deleteDocumentFile(File file, Uri treeUri, Context context) {
        try {
            DocumentFile docFile = getDocumentFile(file, false, context, treeUri);
            // A null document counts as success; getDocumentFile returns null for a file outside
            // every detected secondary volume, for the volume root itself, for a null tree uri,
            // when a directory cannot be created, and after any exception in its walk.
            if (docFile == null) {
                return true;
            }

            try {
                // Result of the provider's delete; any exception from it, or from the resolution
                // above, gives false.
                return DocumentsContract.deleteDocument(context.getContentResolver(), docFile.getUri());
            } catch (Exception e) {
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Tries each text in list order and returns the first node found for the earliest text with
     * any match, or null if none match or the list is empty.
     */
    public static AccessibilityNodeInfo findNodeByTexts(
            AccessibilityNodeInfo accessibilityNodeInfo, List<String> texts) {
        for (String text : texts) {
            List<AccessibilityNodeInfo> list = accessibilityNodeInfo.findAccessibilityNodeInfosByText(text);
            // remove(0) takes the first match out of the returned list.
            AccessibilityNodeInfo node = list.size() > 0 ? list.remove(0) : null;
            if (node != null) {
                return node;
            }
        }
        return null;
    }

    /**
     * Same first-match rule as findNodeByTexts, but over view ids through findNodeById.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static AccessibilityNodeInfo findNodeByIds(
            AccessibilityNodeInfo rootNodeInfo, List<String> ids) {
        for (String id : ids) {
            AccessibilityNodeInfo node = findNodeById(rootNodeInfo, id);
            if (node != null) {
                return node;
            }
        }
        return null;
    }

    /**
     * Three paths by API level: from Nougat on, asks NotificationManager; on Marshmallow reads the
     * notification app-op through reflection; below Marshmallow reports enabled.
     */
    public static boolean isNotificationEnabled(Context context) {
        boolean enabled = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            enabled = notificationManager.areNotificationsEnabled();
        } else if (isMarshmallowOrLater()) {
            AppOpsManager appOpsMgr = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);

            try {
                // The op constant and checkOpNoThrow are looked up by name through reflection;
                // field.get ignores its argument for a static field, so Integer.class there has no
                // effect.
                Field field = appOpsMgr.getClass().getDeclaredField("OP_POST_NOTIFICATION");
                int value = (int) field.get(Integer.class);

                Method method = appOpsMgr.getClass().getMethod("checkOpNoThrow", new Class[]{Integer.TYPE, Integer.TYPE, String.class});
                int result = (int) method.invoke(appOpsMgr, new Object[]{value, context.getApplicationInfo().uid, context.getPackageName()});
                // Only MODE_ALLOWED counts as enabled; every other mode gives false.
                return result == AppOpsManager.MODE_ALLOWED;
            } catch (NoSuchFieldException | IllegalAccessException | NoSuchMethodException | RuntimeException | InvocationTargetException e) {
                e.printStackTrace();
                // Any reflection failure is treated as enabled.
                return true;
            }
        } else {
            return true;
        }

        return enabled;
    }

    /**
     * Double-checked lookup: the field is tested, then tested again under a lock on
     * Application.class so only one thread runs the reflective lookup at a time.
     */
    public static Application getApplication() {
        if (application == null) {
            synchronized (Application.class) {
                if (application == null) {
                    try {
                        // ActivityThread and its currentApplication method are reached by name
                        // through reflection; the static call returns the process's Application.
                        Class activityThreadCls = Class.forName("android.app.ActivityThread");
                        Method method = activityThreadCls.getDeclaredMethod("currentApplication");
                        application = (Application) method.invoke(null);
                    } catch (ClassNotFoundException | IllegalAccessException | IllegalArgumentException |
                            NoSuchMethodException | SecurityException | InvocationTargetException e) {
                        e.printStackTrace();
                        // The field stays null after a failure, so the next call tries the lookup
                        // again.
                        return null;
                    }
                }
            }
        }
        return application;
    }

    /**
     * Width in pixels of the default display as reported by Display.getSize; 0 when the window
     * service is unavailable.
     */
    public static int getScreenWidth(final Context context) {
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            final Display display = wm.getDefaultDisplay();
            final Point size = new Point();
            display.getSize(size);
            return size.x;
        }
        return 0;
    }

    /**
     * 获取权限是否启动
     */
    public static int getPermissionResult(Context context, String permission) {
        // 0 and -1 equal PackageManager.PERMISSION_GRANTED and PERMISSION_DENIED, so the result
        // can be compared with those constants.
        return hasPermission(context, permission) ? 0 : -1;
    }

    public static boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Below Marshmallow every permission counts as granted, since runtime permissions do not exist
     * there. The five special names are answered by settings checks; then permissions added in
     * newer releases are mapped onto older ones, and anything else goes to checkSelfPermission.
     */
    public static boolean hasPermission(Context context, String permission) {
        if (!isMarshmallowOrLater()) {
            return true;
        }
        if ("android.permission.MANAGE_EXTERNAL_STORAGE".equals(permission)) {
            return hasManageExternalStorage(context);
        } else if ("android.permission.REQUEST_INSTALL_PACKAGES".equals(permission)) {
            return isOreoOrLater() ? context.getPackageManager().canRequestPackageInstalls() : true;
        } else if ("android.permission.SYSTEM_ALERT_WINDOW".equals(permission)) {
            return isMarshmallowOrLater() ? Settings.canDrawOverlays(context) : true;
        } else if ("android.permission.NOTIFICATION_SERVICE".equals(permission)) {
            return isNotificationEnabled(context);
        } else if ("android.permission.WRITE_SETTINGS".equals(permission)) {
            return isMarshmallowOrLater() ? Settings.System.canWrite(context) : true;
        }

        // Before Android 10, background location is granted along with fine location, activity
        // recognition follows body sensors, and media location needs no grant.
        if (!isAndroid10OrLater()) {
            if ("android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission)) {
                return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            }
            if ("android.permission.ACTIVITY_RECOGNITION".equals(permission)) {
                return context.checkSelfPermission(Manifest.permission.BODY_SENSORS) == PackageManager.PERMISSION_GRANTED;
            }
            if ("android.permission.ACCESS_MEDIA_LOCATION".equals(permission)) {
                return true;
            }
        }

        // ACCEPT_HANDOVER does not exist before Pie, so it counts as granted.
        if (!isPieOrLater()) {
            if ("android.permission.ACCEPT_HANDOVER".equals(permission)) {
                return true;
            }
        }

        // Before Oreo, ANSWER_PHONE_CALLS counts as granted and READ_PHONE_NUMBERS follows
        // READ_PHONE_STATE.
        if (!isOreoOrLater()) {
            if ("android.permission.ANSWER_PHONE_CALLS".equals(permission)) {
                return true;
            } else if ("android.permission.READ_PHONE_NUMBERS".equals(permission)) {
                return context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
            }
        }

        // Also reached for names not declared in the manifest, which checkSelfPermission reports
        // as denied.
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Workaround method to handle secondary volumes.
     * Resolves the file to a document inside the given tree uri, walking the path relative to
     * the volume part by part. Missing directories are created; a missing last part is created
     * as a file unless {@code isDirectory} is set. Returns null for the volume root itself.
     *
     * @param file         the file we need to return
     * @param isDirectory  whether the last part is a directory
     * @param treeUri      tree uri we will work on
     */
    public static DocumentFile getDocumentFile(final File file, final boolean isDirectory, Context context, Uri treeUri) {

        // Set to the first candidate volume root that is a prefix of the file's canonical path.
        String baseFolder = null;
        List<String> volumeSegments = new ArrayList<>();
        // One entry per storage volume, primary first; an entry can be null for a volume that is
        // not available.
        final File[] externalFilesDirs = context.getExternalFilesDirs("external");

        for (File externalFilesDir : externalFilesDirs) {
            if (externalFilesDir == null) {
                continue;
            }
            // The primary volume is skipped, so only secondary volumes become candidates.
            if (externalFilesDir.equals(context.getExternalFilesDir("external"))) {
                continue;
            }

            // The volume root is everything before the last "/Android/data", e.g.
            // "/storage/ABCD-1234/Android/data/pkg/files/external" gives "/storage/ABCD-1234".
            int dataDirIndex = externalFilesDir.getAbsolutePath().lastIndexOf("/Android/data");
            if (dataDirIndex < 0) {
                Log.w("AmazeFileUtils", "Unexpected external file dir: " + externalFilesDir.getAbsolutePath());
                continue;
            } else {
                String base = externalFilesDir.getAbsolutePath().substring(0, dataDirIndex);
                try {
                    // Canonical form so it compares with the file's canonical path below; if that
                    // fails the raw prefix is kept.
                    base = new File(base).getCanonicalPath();
                } catch (IOException e) {
                    // keep base
                }
                volumeSegments.add(base);
            }
        }

        if (volumeSegments.isEmpty()) {
            // no secondary storage, so try guess secondary segment manually
            volumeSegments.add("/storage/sdcard1");
        }

        String[] vslist = volumeSegments.toArray(new String[volumeSegments.size()]);
        for (String vs : vslist) {
            try {
                // Plain string prefix test against each candidate in order; if the file's
                // canonical path cannot be read, that candidate is skipped.
                if (file.getCanonicalPath().startsWith(vs)) {
                    baseFolder = vs;
                    break;
                }
            } catch (IOException e) {
                continue;
            }
        }

        // The file lies on none of the candidate volumes.
        if (baseFolder == null) {
            return null;
        }

        try {
            String fullPath = file.getCanonicalPath();
            // The volume root itself has no relative path and falls through to return null.
            if (!baseFolder.equals(fullPath)) {
                // The +1 skips the slash after the root: root "/storage/ABCD-1234" and file
                // "/storage/ABCD-1234/Movies/a.mp4" give "Movies/a.mp4".
                String relativePath = fullPath.substring(baseFolder.length() + 1);
                // Without a tree uri there is nothing to walk and null is returned.
                if (treeUri != null) {
                    String rootId = DocumentsContract.getTreeDocumentId(treeUri);
                    // start with root of SD card and then parse through document tree.
                    String document;
                    // A document uri built from a tree starts the walk at that document; a bare
                    // tree uri starts at the tree's root document. The relative path is walked
                    // from that starting point either way.
                    if (DocumentsContract.isDocumentUri(context, treeUri)) {
                        document = DocumentsContract.getDocumentId(treeUri);
                    } else {
                        document = rootId;
                    }
                    DocumentFile documentFile = DocumentFile.fromTreeUri(context, DocumentsContract.buildDocumentUriUsingTree(treeUri, document));
                    // Splits on "/" (escaped in the regex), so "Movies/a.mp4" yields ["Movies",
                    // "a.mp4"]; trailing empty parts are dropped by split.
                    final String[] parts = relativePath.split("\\/");
                    for (int i = 0; i < parts.length; i++) {
                        // findFile lists the children of the current document and matches by name,
                        // so each step costs one listing.
                        DocumentFile nextDocument = documentFile.findFile(parts[i]);

                        if (nextDocument == null) {
                            // Only the last part may become a file, and only when isDirectory is
                            // false. Every other missing part goes through createDirectory, and a
                            // null there aborts the whole walk with null.
                            if (i >= parts.length - 1 && !isDirectory) {
                                // create the missing last part as a file
                                DocumentFile parent = documentFile;
                                // The new file is created with the MIME type "image" whatever its
                                // name is. A null uri leaves documentFile null, and since this is
                                // the last part the loop ends and null is returned.
                                Uri fileUri = DocumentsContract.createDocument(context.getContentResolver(), parent.getUri(), "image", parts[i]);
                                documentFile = fileUri != null ? DocumentFile.fromTreeUri(context, fileUri) : null;
                                continue;
                            }
                            // Intermediate parts, and the last part when isDirectory is true, are
                            // created as directories.
                            nextDocument = documentFile.createDirectory(parts[i]);
                            if (nextDocument == null) {
                                return null;
                            }
                        }
                        // Descends one level per part.
                        documentFile = nextDocument;
                    }
                    // The document for the last part, whether it existed or was just created.
                    return documentFile;
                }
            }
        } catch (Exception e) {
            // fall through
        }
        // Also reached after any exception during the walk; documents created before the failure
        // are left in place.
        return null;
    }

    /**
     * Below Marshmallow returns true even for a null or empty list; from Marshmallow on, a null or
     * empty list gives false, as does any single denied permission.
     */
    public static boolean hasAllPermissions(Context activity, List<String> list) {
        if (!isMarshmallowOrLater()) return true;
        if (list == null || list.isEmpty()) return false;
        for (String permission : list) {
            if (!hasPermission(activity, permission)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isSpecialPermission(String permission) {
        // These five names are exactly the ones hasPermission answers through settings checks
        // instead of checkSelfPermission.
        if ("android.permission.MANAGE_EXTERNAL_STORAGE".equals(permission) || "android.permission.REQUEST_INSTALL_PACKAGES".equals(permission) || "android.permission.SYSTEM_ALERT_WINDOW".equals(permission) || "android.permission.NOTIFICATION_SERVICE".equals(permission) || "android.permission.WRITE_SETTINGS".equals(permission)) {
            return true;
        }
        return false;
    }

    public static boolean containsSpecialPermission(List<String> permissions) {
        // A null or empty list contains no special permission.
        if (permissions == null || permissions.isEmpty()) return false;
        for (String permission : permissions) {
            if (isSpecialPermission(permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * From Android 11 all-files access is its own setting checked by Environment; earlier it is
     * judged by every permission in Permission.Group.STORAGE being held.
     */
    public static boolean hasManageExternalStorage(Context context) {
        if (isAndroid11OrLater()) {
            return Environment.isExternalStorageManager();
        }
        return hasAllPermissions(context, asArrayList(Permission.Group.STORAGE));
    }

    public static boolean requiresBody(String method) {
        // Exact, case-sensitive comparison: only "GET" and "HEAD" need no body, so "get" or "PUT"
        // gives true; a null method throws a NullPointerException.
        return !(method.equals("GET") || method.equals("HEAD"));
    }

    public static String getFullPath(HttpUrl url) {
        String path = url.encodedPath();
        String query = url.encodedQuery();
        // "?" and the query are appended only when encodedQuery() returns non-null.
        if (query != null) {
            path = path + "?" + query;
        }
        return path;
    }
    /**
     * Caches the private "ongoing_notify_sp" preferences from the first context given; later calls
     * return that cached instance whatever context they pass.
     */
    public static SharedPreferences getPreferences(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("ongoing_notify_sp", Context.MODE_PRIVATE);
        }
        return prefs;
    }
    /**
     * Goes through getPreferences, so the first context ever passed there fixes which preferences
     * are read.
     */
    public static boolean getBooleanPreference(Context context, String key, boolean default_) {
        return getPreferences(context).getBoolean(key, default_);
    }
    /**
     * Returns a new mutable ArrayList copy, empty when no elements are given; unlike asArrayList
     * it never returns null, though a null array throws.
     */
    public static final <T> List<T> listOf(T... elements) {
        return elements.length > 0 ? new ArrayList<>(Arrays.asList(elements)) : new ArrayList<>();
    }

    /**
     * Looks up string resources by name in the given package and returns the values found, in
     * input order; names that do not resolve are dropped, so positions in the result need not
     * match positions in the input.
     */
    public static List<String> getResourceStrings(Context context, List<String> resNameList, String packageName) {
        List<String> result = new ArrayList<>();
        // For another package a package context is needed so that its resources and ids are the
        // ones searched; if that package cannot be opened, an empty list is returned.
        if (!context.getPackageName().equals(packageName)) {
            try {
                context = context.createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY);
            } catch (Exception ignored) {
                context = null;
            }
        }
        if (context == null) {
            return result;
        }
        Resources resources = context.getResources();
        for (String resName : resNameList) {
            try {
                // getIdentifier returns 0 for an unknown name, which the next line treats as
                // missing; an exception for one name skips only that name.
                int resId = resources.getIdentifier(resName, "string", packageName);
                String resValue = resId <= 0 ? null : resources.getString(resId);
                if (resValue != null) {
                    result.add(resValue);
                }
            } catch (Exception ignored) {
            }
        }
        return result;
    }
}
