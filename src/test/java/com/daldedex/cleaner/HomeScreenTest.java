/*
 * Checks the home screen: bottom tabs switch pages, two backs show the exit page, the header
 * reports junk from a storage scan, and home and tool rows open their screens. One test makes sure
 * a scan total arriving after the home fragment's activity is destroyed does not throw. Another
 * checks that a colour background built from code alone has no level resource.
 */
package com.daldedex.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.daldedex.cleaner.biz_home.MainActivity;
import com.daldedex.cleaner.biz_home.widget.ColorChangeBackground;
import com.daldedex.cleaner.biz_boost.BoostActivity;
import com.daldedex.cleaner.biz_filemanager.AppUninstallActivity;
import com.daldedex.cleaner.pub.ui.CommonCleanActivity;
import com.daldedex.cleaner.ui.tab.bottom.TabBottomLayout;
import com.cleaner.app.feature.adapter.CleanDataHolder;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.scan.CleanScanner;
import app.shared.core.service.locator.EngineLocator;
import app.storage.kv.KvStoreHelper;
import app.tool.model.ToolModel;
import f.o.a.e.home.HomeFragment;
import f.o.a.e.tool.ToolFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Advances only the main looper clock; callers that wait on background work sleep real time
     * first.
     */
    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void tabsSwitchPagesAndDoubleBackExits() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        TabBottomLayout bar = main.findViewById(R.id.tab_bottom_layout);
        // The bar holds three tabs; tab 1's page is found by the tag built from the container id
        // and the tab index.
        assertEquals(3, bar.getChildCount());
        bar.getChildAt(1).performClick();
        idle(100);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(R.id.fragment_tab_view + ":1") instanceof ToolFragment);

        View exitPage = main.findViewById(R.id.fl_main_exit_page);
        // The first back only shows the exit toast, and a second back shows the exit page.
        main.onBackPressed();
        assertEquals(app.getString(R.string.exit_app_txt), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, exitPage.getVisibility());
        main.onBackPressed();
        assertEquals(View.VISIBLE, exitPage.getVisibility());
        // After 2100 ms and leaving the activity, the exit page is hidden again.
        idle(2100);
        controller.pause().stop();
        assertEquals(View.GONE, exitPage.getVisibility());
    }

    @Test
    public void headerShowsJunkFoundOnStorage() throws Exception {
        // 3 MB under a package cache folder, so the header summary is expected to hold a figure
        // with 3.
        File junk = new File(Environment.getExternalStorageDirectory(), "Android/data/com.example.gone/cache/junk.bin");
        junk.getParentFile().mkdirs();
        try (RandomAccessFile file = new RandomAccessFile(junk, "rw")) {
            file.setLength(3 * 1024 * 1024);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView summary = null;
        // Polls for up to 400 steps, each with 50 ms of real sleep, until the summary has text.
        for (int i = 0; i < 400 && (summary == null || summary.getText().length() == 0); i++) {
            Thread.sleep(50);
            idle(100);
            summary = main.findViewById(R.id.tv_home_header_clean_summary);
        }
        assertNotNull(summary);
        assertTrue(summary.getText().toString(), summary.getText().toString().contains("3"));
    }

    /** A total that arrives after the home page's view is gone (the user left mid-scan) is taken quietly. */
    @Test
    public void scanTotalAfterLeavingHomeDoesNotCrash() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Keeps the tab 0 home fragment so it can be called after its activity is destroyed.
        HomeFragment home = (HomeFragment) controller.get().getSupportFragmentManager().findFragmentByTag(R.id.fragment_tab_view + ":0");
        controller.pause().stop().destroy();
        // A 200 MB total is set on the shared scanner engine; the test passes only if
        // updateCacheSize returns without throwing.
        EngineLocator.getEngine(CleanScanner.class).totalSize = 200L * 1024 * 1024;
        home.updateCacheSize(0);
    }

    @Test
    public void colorBackgroundBuiltFromCodeHasNoLevels() {
        ColorChangeBackground background = new ColorChangeBackground(app);
        // Built from a context only, no level resource is set, yet a main background exists.
        assertEquals(0, background.levelOneRes);
        assertNotNull(background.mainBg);
    }

    /** A row opens its feature, or the already-clean page within 5 minutes of the feature's last run. */
    @Test
    public void featureRowOpensItsPageOrTheCleanPageWhenDoneRecently() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        androidx.recyclerview.widget.RecyclerView list = main.findViewById(R.id.rv_home);
        // Child 1 of the home list is the boost row.
        View boostButton = list.getChildAt(1).findViewById(R.id.btn_home_function);
        boostButton.performClick();
        assertEquals(BoostActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // A boost recorded just now makes the same tap open the common clean page, with the boost
        // title as its nav title.
        KvStoreHelper.putLong("key_last_boost_time", System.currentTimeMillis());
        boostButton.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonCleanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(app.getString(R.string.boost_title), next.getStringExtra("common_clean_arg_nav_title"));
    }

    @Test
    public void toolItemOpensItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabBottomLayout) main.findViewById(R.id.tab_bottom_layout)).getChildAt(1).performClick();
        idle(500);
        CleanDataHolder tools = (CleanDataHolder) ((RecyclerView) main.findViewById(R.id.tool_home)).getAdapter();
        // Adapter items 2 and 3 of the tool list are the space clean and safety entries.
        assertEquals(app.getString(R.string.home_tab_tool_space_clean), ((ToolModel) tools.getItem(2).data).titleName);
        assertEquals(app.getString(R.string.home_tab_tool_safety), ((ToolModel) tools.getItem(3).data).titleName);
        // This button opens AppUninstallActivity.
        main.findViewById(R.id.tool_space_btn_app_uninstall).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AppUninstallActivity.class.getName(), next.getComponent().getClassName());
    }
}
