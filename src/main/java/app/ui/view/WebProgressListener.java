package app.ui.view;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class WebProgressListener extends WebChromeClient {
    public final FeedView host;

    public WebProgressListener(FeedView host) {
        this.host = host;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        FeedView.logMessage(host,"onProgressChanged: newProgress="+newProgress);
        // Progress runs 0–100, so only 100 marks the page loaded. This class never clears the
        // flag.
        if(newProgress > 99)FeedView.setPageLoaded(host,true);
    }
}
