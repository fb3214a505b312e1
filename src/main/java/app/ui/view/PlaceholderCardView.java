package app.ui.view;

import android.content.Context;

/**
 * 空占位布局
 */
public class PlaceholderCardView extends BasePageView {

    /**
     * Empty page with no layout. Pause and resume do nothing.
     */
    public PlaceholderCardView(Context context) {
        super(context);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {
    }
}
