/*
 * Builds a screen's three-tab bottom navigation from a host that supplies views, resources and a
 * fragment manager. The constructor decodes each tab's normal and highlighted icons and creates a
 * TabItem bound to a fragment class. It passes the same list to the bottom layout and, through a
 * FragmentTabAdapter, to the tab view. A selection listener then keeps the tab view's page and
 * currentTabId in step with the bottom layout. The selected index is restored from saved state
 * before the first tab is shown.
 */
package app.clean.ads;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.daldedex.cleaner.common.tab.FragmentTabView;
import com.daldedex.cleaner.ui.tab.bottom.TabBottomLayout;

import androidx.fragment.app.FragmentManager;

import com.daldedex.cleaner.R;

import f.o.a.e.home.HomeFragment;
import app.profile.ProfileFragment;
import f.o.a.e.tool.ToolFragment;
import app.clean.common.tab.FragmentTabAdapter;
import app.common.utils.AppUtils;
import app.clean.ui.tab.bottom.TabItem;

import java.util.ArrayList;
import java.util.List;

public class HomeTabsController {
    public List<TabItem<?>> tabs;
    public TabBottomLayout bottomLayout;
    public FragmentTabView tabView;
    public int currentTabId;
    public HomeTabHost host;

    public HomeTabsController(HomeTabHost host, Bundle savedInstanceState) {
        this.host = host;
        if (savedInstanceState != null) {
            // getInt returns 0 when the key is absent, so a bundle without it selects the first
            // tab.
            currentTabId = savedInstanceState.getInt("SAVED_CURRENT_ID");
        }
        bottomLayout = host.findViewById(R.id.tab_bottom_layout);
        // Tabs get alpha 0.85 in dark mode and 0.0 otherwise.
        bottomLayout.setTabAlpha(AppUtils.isDarkMode() ? 0.85f : 0.0f);
        tabs = new ArrayList<>();
        int textDefaultColor = host.getResources().getColor(R.color.tabBottomDefaultColor);
        int textTintColor = host.getResources().getColor(R.color.tabBottomTintColor);
        Resources resources = host.getResources();
        TabItem<?> tabHome = new TabItem<>(
                host.getString(R.string.home_tab_clean),
                BitmapFactory.decodeResource(resources, R.drawable.home_tab_clean_normal),
                BitmapFactory.decodeResource(resources, R.drawable.home_tab_clean_highlight),
                textDefaultColor, textTintColor
        );
        tabHome.fragmentClass = HomeFragment.class;
        TabItem<?> tabTool = new TabItem<>(
                host.getString(R.string.home_tab_tool),
                BitmapFactory.decodeResource(resources, R.drawable.home_tab_tool_normal),
                BitmapFactory.decodeResource(resources, R.drawable.home_tab_tool_highlight),
                textDefaultColor, textTintColor);
        tabTool.fragmentClass = ToolFragment.class;
        TabItem<?> tabProfile = new TabItem<>(
                host.getString(R.string.home_tab_profile),
                BitmapFactory.decodeResource(resources, R.drawable.home_tab_profile_normal),
                BitmapFactory.decodeResource(resources, R.drawable.home_tab_profile_highlight),
                textDefaultColor, textTintColor);
        tabProfile.fragmentClass = ProfileFragment.class;
        // Insertion order fixes each tab's position, Home 0, Tool 1, Profile 2, and both the
        // adapter and currentTabId index this list.
        tabs.add(tabHome);
        tabs.add(tabTool);
        tabs.add(tabProfile);
        bottomLayout.setTabs(tabs);
        FragmentTabAdapter adapter = new FragmentTabAdapter(host.getSupportFragmentManager(), tabs);
        tabView = host.findViewById(R.id.fragment_tab_view);
        tabView.setAdapter(adapter);
        bottomLayout.setOnTabSelectedListener((position, prevInfo, nextInfo) -> {
            tabView.setCurrentItem(position);
            // currentTabId stores a list position, not a view id.
            currentTabId = position;
        });
        // tabs.get throws IndexOutOfBoundsException if the restored index is outside 0 to 2.
        bottomLayout.setCurrentTab(tabs.get(currentTabId));
    }

    /**
     * Everything the controller needs from its owner; all of these calls happen in the
     * constructor.
     */
    public interface HomeTabHost {
        String getString(int id);

        Resources getResources();

        <T extends View> T findViewById(int id);

        // Fragment manager that hosts the tab pages.
        FragmentManager getSupportFragmentManager();
    }
}
