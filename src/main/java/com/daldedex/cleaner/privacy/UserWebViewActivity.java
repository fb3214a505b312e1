/*
 * Shows a full-screen web page whose address and heading come from the intent's "url" and "title"
 * extras, reached through the "/pop/privacy" route. onCreate makes the status bar transparent,
 * inflates the layout, and wires the back arrow to finish. It then configures the WebView and
 * loads the page when a url is present. The hardware back key steps through the page history
 * before falling back to the default handling.
 */
package com.daldedex.cleaner.privacy;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.base.BaseActivity;
import app.clean.ads.ResourceIds;
import com.daldedex.cleaner.R;

@Route(path = "/pop/privacy")
@SuppressWarnings({"DEPRECATION", "SetJavaScriptEnabled"})
public final class UserWebViewActivity extends BaseActivity {

    // Passes progress updates to the default client unchanged.
    public static final class UserWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(final WebView view, final int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

    // Acts only on API 23 and later; older versions keep the default status bar. The layout flags
    // let content draw under the bar. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for
    // setStatusBarColor to take effect.
    public final void setStatusBarTransparent() {
        final boolean above23 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        final Window window = getWindow();
        if (above23) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarTransparent();

        setContentView(R.layout.activity_user_webview);

        Bundle bundle = getIntent().getExtras();
        // Both values are null when the intent has no extras. A null title shows as empty text,
        // and a null url means nothing is loaded.
        final String url = bundle == null ? null : bundle.getString("url");
        final String title = bundle == null ? null : bundle.getString("title");
        ((TextView) findViewById(ResourceIds.privacy_title)).setText(title);
        findViewById(ResourceIds.iv_back).setOnClickListener(v -> {
            finish();
        });
        final WebSettings settings = ((WebView) findViewById(ResourceIds.user_webview)).getSettings();
        // 启用缓存
        settings.setAppCacheEnabled(true);
        // 允许读取文件
        settings.setAllowFileAccess(true);
        // 启用地理定位
        settings.setGeolocationEnabled(true);
        // 启用javascript
        settings.setJavaScriptEnabled(true);
        // 支持缩放
        settings.setSupportZoom(true);
        // 启用内置缩放装置
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        ((WebView) findViewById(ResourceIds.user_webview)).setWebChromeClient(new UserWebChromeClient());
        // Uses cached copies whenever they exist, even expired ones, and goes to the network only
        // on a cache miss.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        if (url != null) {
            ((WebView) findViewById(ResourceIds.user_webview)).loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the activity stays open while the page still has
        // history to go back through.
        if (keyCode == KeyEvent.KEYCODE_BACK && ((WebView) findViewById(ResourceIds.user_webview)).canGoBack()) {
            ((WebView) findViewById(ResourceIds.user_webview)).goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
