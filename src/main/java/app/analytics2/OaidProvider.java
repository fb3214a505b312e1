/*
 * Resolves the device OAID from three sources in order: its own cached field, the value the
 * analytics SDK delivered through OaidListener, and the copy saved under "user_oaid". requestOaid
 * asks the MDID SDK, whose callback caches the OAID, saves it to preferences and sets oaidReady.
 * oaidRequesting keeps requests from overlapping: it is set before the SDK call and cleared by the
 * callback or, failing that, three seconds later on the main thread.
 */
package app.analytics2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;

import java.util.concurrent.atomic.AtomicBoolean;

import app.startup.util.AppContextHolder;
import app.startup.util.PrefsStore;
import app.startup.util.StringUtils;

public class OaidProvider {
    public static String oaid;
    /**
     * Set only when the MDID supplier reports support; NetworkReceiver and SdkInitializer check it
     * before requesting again.
     */
    public static AtomicBoolean oaidReady = new AtomicBoolean(false);
    public static AtomicBoolean oaidRequesting = new AtomicBoolean(false);

    public static String getOaid() {
        if (!StringUtils.isEmpty(oaid)) {
            return oaid;
        }
        String umengOaid = UmengInitializer.oaid;
        if (!StringUtils.isEmpty(umengOaid)) {
            return umengOaid;
        }
        String saved = PrefsStore.get("app_user_info", Context.MODE_PRIVATE).prefs.getString("user_oaid", "");
        // The request starts even when a saved value exists, so a fresh OAID can replace it later;
        // when no source has a value, the current oaid is returned, null at first.
        requestOaid();
        if (!StringUtils.isEmpty(saved)) {
            oaid = saved;
        }
        return oaid;
    }

    public static void requestOaid() {
        if (!StringUtils.isEmpty(oaid)) {
            return;
        }
        // getAndSet returns the previous value, so only the caller that flips the flag from false
        // to true goes on.
        if (oaidRequesting.getAndSet(true)) {
            return;
        }

        // The delayed reset clears the flag even if the SDK callback never runs.
        final Handler handler = new Handler(Looper.getMainLooper());
        // 3 秒后允许再次请求
        handler.postDelayed(() -> oaidRequesting.getAndSet(false), 3000);
        int code = MdidSdkHelper.InitSdk(AppContextHolder.getApplication(), true, (isSupport, idSupplier) -> {
            // An unsupported device leaves oaid and oaidReady unchanged, but the in-flight flag is
            // still cleared.
            if (idSupplier != null && idSupplier.isSupported()) {
                oaidReady.getAndSet(true);
                oaid = idSupplier.getOAID();
                PrefsStore.get("app_user_info", Context.MODE_PRIVATE).putString("user_oaid", oaid, false);
            }
            oaidRequesting.getAndSet(false);

        });

        String result;
        // The listed codes are logged with an empty tag; any other code returns without logging.
        switch (code) {
            case 1008611:
                result = " OAID 不支持的设备厂商";
                break;
            case 1008612:
                result = "OAID 不支持的设备";
                break;
            case 1008613:
                result = "OAID 加载配置文件出错";
                break;
            case 1008614:
                result = " OAID 获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程";
                break;
            case 1008615:
                result = "OAID 反射调用出错，是否调用了JLibrary.InitEntry方法";
                break;
            default:
                return;
        }
        Log.d("", result);
    }
}
