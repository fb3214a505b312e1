package app.ui.view;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebNavigationClient extends WebViewClient {
    public final FeedView host;

    public WebNavigationClient(FeedView host) {
        this.host = host;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        FeedView.logMessage(host,"shouldOverrideUrlLoading: ");
        // Until the page has loaded, WebView handles navigation itself. Afterwards every link is
        // passed to the listener and never loaded here, even when no listener is set.
        if(!FeedView.isPageLoaded(host))return super.shouldOverrideUrlLoading(view, url);
        BasePageView.UrlListener listener = host.navigationListener;
        if (listener != null) listener.onUrlLoading(url);
        return true;
    }
}
