/*
 * Clickable text span that, on tap, asks UserWarrantActivity to open the bundled privacy.html
 * asset in a popup titled as the privacy agreement.
 */
package splash.callback;

import android.text.style.ClickableSpan;
import android.view.View;

import com.daldedex.cleaner.cn.biz_splash.ui.UserWarrantActivity;

/**
 * 描述:隐私协议文本点击处理
 */
public final class PrivacySpan extends ClickableSpan {

    private final UserWarrantActivity activity;

    public PrivacySpan(UserWarrantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        UserWarrantActivity.openPopup(activity, "file:android_asset/privacy.html","隐私协议");
    }

}
