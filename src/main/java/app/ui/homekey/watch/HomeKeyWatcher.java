package app.ui.homekey.watch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.base.util.CommonUtils;
import app.scene.SceneHost;

import com.connect.proxima.activity.ProximaScenesActivity;

import java.lang.ref.WeakReference;

/**
 * 监听系统Dialog关闭广播, 处理按下Home键与最近任务键
 */
public class HomeKeyWatcher {

    public boolean isRegister = false;                     // 是否注册过
    public IntentFilter intentFilter;                      // 意图过滤器-用于注册接收器
    public CloseDialogReceiver receiver;                    // 监听广播接口实现类对象
    public Context mContext;                               // 上下文对象
    public HomeKeyListener homeKeyListener;                // 点击home键回调
    private static final String SYSTEM_DIALOG_REASON_KEY = "reason";        // 系统Dialog发出的广播类型
    private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";  // 点击Home键广播类型判断字符串

    /**
     * Builds the receiver and a filter for ACTION_CLOSE_SYSTEM_DIALOGS. Nothing is registered
     * here, and isRegister stays false after construction.
     */
    public HomeKeyWatcher(Context context) {
        mContext = context;
        receiver = new CloseDialogReceiver(this, null);
        intentFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);//系统Dialog发出的广播
    }

    /**
     * 内部广播接收器类实现接口
     */
    public static class CloseDialogReceiver extends BroadcastReceiver {
        /**
         * Weak, so a registered receiver does not keep the watcher, and through it the context,
         * reachable.
         */
        public WeakReference<HomeKeyWatcher> host;

        public CloseDialogReceiver(HomeKeyWatcher host, PlaceholderState unused) {
            this.host = new WeakReference<>(host);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();                                 // 获取广播类型
            if (action == null) return;                                         // 判断广播类型非空化
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {                 // 判断广播是否为系统Dialog发出
                // The close broadcast carries its cause in the "reason" extra. Broadcasts without
                // it are ignored.
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);    // 获取系统Dialog广播原因
                if (reason == null) return;                                         // 判断原因是非为空
                // The listener must be a SceneHost, since both branches below cast it.
                if (host.get() != null && host.get().homeKeyListener != null) {                                        // 判断宿主与监听器是否为空
                    if (reason.equals(SYSTEM_DIALOG_REASON_HOME_KEY)) {              // 判断是否按下Home键
                        CommonUtils.startActivity(((SceneHost) host.get().homeKeyListener).activity, ProximaScenesActivity.class); // 启动场景页面
                    } else if (reason.equals("recentapps")) {               // 判断是否点击最近任务键
                        CommonUtils.startActivity(((SceneHost) host.get().homeKeyListener).activity, ProximaScenesActivity.class);
                    }
                }
            }
        }
    }

    /**
     * 注册Home键监听器
     */
    public void startWatching() {
        if (receiver != null && !isRegister) {
            mContext.registerReceiver(receiver, intentFilter);     // 注册广播接收器
            isRegister = true;                                      // 注册标志位标注
        }
    }

    /**
     * 注销Home键监听器
     */
    public void stopWatching() {
        // The flag keeps unregisterReceiver off a receiver that is not registered, which throws
        // IllegalArgumentException. Clearing it makes repeated calls no-ops.
        if (receiver != null && isRegister) {
            mContext.unregisterReceiver(receiver);      // 取消注册广播接收器
            isRegister = false;                         // 注册标志位标注
        }
    }

    /**
     * Home键监听回调接口
     */
    public interface HomeKeyListener {
    }
}
