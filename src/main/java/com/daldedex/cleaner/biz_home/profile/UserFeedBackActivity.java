/*
 * Shows a remote feedback form in a full-screen WebView beneath a transparent status bar. onCreate
 * configures the WebView settings, attaches FeedbackChromeClient and FeedbackWebViewClient, and
 * loads the form's URL. The back icon finishes the activity.
 */
package com.daldedex.cleaner.biz_home.profile;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.base.BaseActivity;
import com.daldedex.cleaner.R;
import app.clean.ads.ResourceIds;
import app.profile.FeedbackWebViewClient;

@Route(path = "/home/feedback")
public final class UserFeedBackActivity extends BaseActivity {
    public static final void onBackClick(UserFeedBackActivity activity, View view) {
        activity.finish();
    }

    // Lets the layout draw under a fully transparent status bar.
    public final void setStatusBarTransparent() {
        Window window = getWindow();
        // FLAG_TRANSLUCENT_STATUS would make the system draw its own scrim, which overrides the
        // colour set below.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // setStatusBarColor takes effect only when the window draws the system bar backgrounds
        // itself.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the window flags are in place before the layout is
        // inflated.
        setStatusBarTransparent();
        setContentView(R.layout.activity_user_feadback);
        findViewById(ResourceIds.iv_back).setOnClickListener(view -> onBackClick(this, view));
        // The same WebView is looked up by id each time it is used; these settings belong to that
        // one instance.
        WebSettings settings = ((WebView) findViewById(ResourceIds.feeback_webview)).getSettings();
        settings.setAppCacheEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setGeolocationEnabled(true);
        settings.setJavaScriptEnabled(true);
        // Makes the page's viewport meta tag decide the layout width.
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        // Pinch zoom works, but the line below hides the on-screen zoom buttons.
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        ((WebView) findViewById(ResourceIds.feeback_webview)).setWebChromeClient(new FeedbackChromeClient());
        ((WebView) findViewById(ResourceIds.feeback_webview)).setWebViewClient(new FeedbackWebViewClient(this));
        // Cached resources are used even when expired, and the network is used only when nothing
        // is cached, so an older copy of the form may be shown.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        ((WebView) findViewById(ResourceIds.feeback_webview)).loadUrl("https://shimo.im/forms/FEEDBACK_FORM_ID/fill");
    }

    /**
     * Passes every key to the default handling, so Back closes the activity rather than going back
     * in the WebView's history.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sends progress updates to the default WebChromeClient handling.
     */
    public static final class FeedbackChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

}
