package app.ui.view;

import com.connect.proxima.core.view.ProximaViewPager;

public class ScrollStateResetTask implements Runnable {
    public final ProximaViewPager pager;

    public ScrollStateResetTask(ProximaViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        // The scroll state is reset to 0 before populate runs.
        pager.setScrollState(0);
        pager.populate();
    }
}
