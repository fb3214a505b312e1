package app.ui.view;

import com.connect.proxima.core.view.ProximaViewPager;

import java.util.Comparator;

public final class PositionComparator implements Comparator<ProximaViewPager.ItemInfo> {
    public PositionComparator() {
    }

    public int compare(ProximaViewPager.ItemInfo first, ProximaViewPager.ItemInfo second) {
        // Ascending by position: negative when first comes before second.
        return first.position - second.position;
    }
}
