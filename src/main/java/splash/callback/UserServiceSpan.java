/*
 * Clickable text span that, on tap, asks UserWarrantActivity to open the bundled service.html
 * asset in a popup titled as the user service terms.
 */
package splash.callback;

import android.text.style.ClickableSpan;
import android.view.View;

import com.daldedex.cleaner.cn.biz_splash.ui.UserWarrantActivity;

/**
 * 描述:服务协议文本点击处理
 */
public final class UserServiceSpan extends ClickableSpan {

    private final UserWarrantActivity activity;

    public UserServiceSpan(UserWarrantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        UserWarrantActivity.openPopup(activity, "file:android_asset/service.html", "用户服务条款");
    }

}
