/*
 * Base for pager pages: the hook methods do nothing until a subclass overrides them, and a page
 * reports links through an optional listener.
 */
package app.ui.view;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * A page of the scene pager. The activity forwards its pause, resume and Back to the pages.
 */
public abstract class BasePageView extends RelativeLayout {

    /**
     * Gets the links a page hands on (the feed after its first full load).
     */
    public UrlListener navigationListener;

    public BasePageView(Context context) {
        super(context);
    }

    /**
     * Empty by default, so a page with no work here need not override it.
     */
    public void onPause() {
    }

    public void onResume() {
    }

    public void goBack() {
    }

    public interface UrlListener {
        void onUrlLoading(String url);
    }
}
