/*
 * Holds the fragment manager, the tab pages and the fragment shown now. It has no behaviour of its
 * own, so whatever switches tabs must keep currentFragment up to date.
 */
package app.clean.common.tab;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import app.clean.ui.tab.bottom.TabItem;

/**
 * The pages of a FragmentTabView and the fragment shown now.
 */
public class FragmentTabAdapter {
    public final FragmentManager fragmentManager;
    public final List<TabItem<?>> pages;
    /**
     * Null until some code assigns a fragment.
     */
    public Fragment currentFragment;

    public FragmentTabAdapter(FragmentManager fragmentManager, List<TabItem<?>> pages) {
        this.fragmentManager = fragmentManager;
        this.pages = pages;
    }
}
