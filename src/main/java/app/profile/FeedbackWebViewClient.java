/*
 * Hides the feedback screen's loading view once the web page has finished loading, looking it up
 * through the activity passed in at construction; page starts add nothing beyond the base
 * WebViewClient behaviour.
 */
package app.profile;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.daldedex.cleaner.R;
import com.daldedex.cleaner.biz_home.profile.UserFeedBackActivity;

public final class FeedbackWebViewClient extends WebViewClient {
    public final UserFeedBackActivity activity;

    public FeedbackWebViewClient(UserFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Runs on every finished load, including redirects, and setting GONE again has no further
        // effect.
        activity.findViewById(R.id.feedback_loading).setVisibility(View.GONE);
    }
}
