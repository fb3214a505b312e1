package app.ui.view;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.util.CommonUtils;
import com.daldedex.cleaner.R;

import com.connect.proxima.core.view.CustomsTextClock;

/**
 * 使用WebView展示资讯信息的布局
 */
public class FeedView extends BasePageView {

    public WebView webView;
    public WebSettings webSettings;
    public CustomsTextClock topClock;
    public TextView timeDateText;
    /**
     * Set by WebProgressListener at 100%. WebNavigationClient reads it to decide who handles
     * links.
     */
    public boolean pageLoaded = false;
    public Context context;

    public FeedView(Context context) {
        super(context);
        this.context = getContext();
        RelativeLayout.inflate(this.context, R.layout.proxima_layout_feed_view, this);
        webView = findViewById(R.id.feed_webview);
        topClock = findViewById(R.id.feed_top_clock);
        timeDateText = findViewById(R.id.time_date);
        // Clients are set before loadUrl, so the first load's progress and navigation pass through
        // them.
        webView.setWebChromeClient(new WebProgressListener(this));
        webView.setWebViewClient(new WebNavigationClient(this));
        webSettings = webView.getSettings();
        // JavaScript, DOM storage and database storage are enabled for the feed page.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webView.loadUrl(CommonUtils.getFeedUrl());
        topClock.setOnTimeChangeListener(new ClockChangeListener(this));
    }

    @Override
    public void goBack() {
        // Goes back only within the WebView's own history. At its start this does nothing.
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    public static void logMessage(FeedView host, String s) {
        host.log(s);
    }

    @Override
    public void onPause() {
        // Pauses the WebView while the page is hidden; onResume restarts it.
        if (null != webView) webView.onPause();
    }


    @Override
    public void onResume() {
        if (null != webView) webView.onResume();
    }

    public final void log(String s) {
    }

    public static TextView getTimeDateText(FeedView host) {
        return host.timeDateText;
    }

    public static boolean isPageLoaded(FeedView host) {
        return host.pageLoaded;
    }

    public static boolean setPageLoaded(FeedView host, boolean pageLoaded) {
        host.pageLoaded = pageLoaded;
        return pageLoaded;
    }

}
