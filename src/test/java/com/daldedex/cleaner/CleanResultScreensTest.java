/*
 * Checks the screens shown after a clean: the common clean page, which shows its texts and then
 * opens the result activity; the result list with a header and cards for other features; and the
 * boost fragment, which replaces itself with the result list in the host activity. The result list
 * leaves out the card of the feature whose title is the nav title. A card tap asks ARouter for
 * that feature's route and finishes the page. rows() and assertOpened are the checks the tests
 * share.
 */
package com.daldedex.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldedex.cleaner.pub.ui.CommonCleanActivity;
import com.daldedex.cleaner.pub.ui.CommonCleanResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.base.BaseActivity;
import app.cleanresult.ui.BoostResultFragment;
import app.cleanresult.ui.CommonCleanResultFragment;

@RunWith(RobolectricTestRunner.class)
public class CleanResultScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Advances only the main looper clock, running the delayed messages that fall due within the
     * span.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Texts of the list rows: header title and summary, then each card's title. */
    private static String rows(RecyclerView list) {
        // Child 0 is the header, read as title/summary; every other child is a card, read by its
        // title, and each entry ends with ';'.
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            b.append(i == 0 ? text(row, R.id.tv_clean_result_header_content) + "/" + text(row, R.id.tv_common_clean_result_content2)
                    : text(row, R.id.tv_common_clean_result_title)).append(';');
        }
        return b.toString();
    }

    /**
     * The card's screen was asked for: once the route's activity is in the build ARouter starts it,
     * before that ARouter (in debug mode) reports the missing route with its path.
     */
    private void assertOpened(String path, String activityClass) {
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null) {
            assertEquals(activityClass, next.getComponent().getClassName());
        } else {
            // This branch relies on ARouter.openDebug having been called before the click.
            assertTrue(ShadowToast.getTextOfLatestToast().contains("Path = [" + path + "]"));
        }
    }

    @Test
    public void commonCleanShowsItsTextsThenOpensResultScreen() {
        Bundle extras = new Bundle();
        extras.putString("common_clean_arg_nav_title", "手机降温");
        extras.putString("common_clean_arg_title", "温度正常");
        extras.putString("common_clean_arg_summary", "无需降温");
        // The route carries the three texts as extras, and the page shows them in nav bar, title
        // and summary.
        ARouter.getInstance().build("/common/clean").with(extras).navigation(app);
        CommonCleanActivity page = Robolectric.buildActivity(CommonCleanActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View root = page.getWindow().getDecorView();
        assertEquals("手机降温|温度正常|无需降温", text(root, R.id.tv_nav_bar) + "|" + text(root, R.id.tv_common_clean_title) + "|" + text(root, R.id.tv_common_clean_summary));
        // The page stays at least 1400 ms and finishes by 1500 ms; the next started intent is then
        // the result activity.
        idle(1400);
        assertFalse(page.isFinishing());
        idle(100);
        assertTrue(page.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        CommonCleanResultActivity result = Robolectric.buildActivity(CommonCleanResultActivity.class, next).setup().get();
        // A short idle lets the result list lay out its rows.
        idle(10);
        assertEquals("手机降温", text(result.getWindow().getDecorView(), R.id.tv_nav_bar));
        // The header's second text is empty, and three cards follow.
        assertEquals("手机已经很干净了/;超级省电;病毒查杀;微信专清;", rows(result.findViewById(R.id.rv_clean_result)));
    }

    @Test
    public void resultCardOpensItsScreenAndTheFinishedOneIsLeftOut() {
        Intent intent = new Intent(app, CommonCleanResultActivity.class)
                .putExtra("common_clean_result_arg_nav_title", app.getString(R.string.common_clean_result_antivirus_title))
                .putExtra("common_clean_result_arg_title", "未发现风险")
                .putExtra("common_clean_result_arg_summary", "手机很安全");
        CommonCleanResultActivity page = Robolectric.buildActivity(CommonCleanResultActivity.class, intent).setup().get();
        idle(10);
        RecyclerView list = page.findViewById(R.id.rv_clean_result);
        // With the antivirus title as nav title, the antivirus card is missing, which leaves two
        // cards.
        assertEquals("未发现风险/手机很安全;超级省电;微信专清;", rows(list));
        // In debug mode ARouter toasts an unknown path, which assertOpened falls back on.
        ARouter.openDebug();
        // Child 2 is the chat clean card.
        list.getChildAt(2).findViewById(R.id.btn_common_clean_result).performClick();
        assertOpened("/pellania/scan", "com.daldedex.cleaner.biz_pellania.PellaNiaScanActivity");
        assertTrue(page.isFinishing());
    }

    @Test
    public void boostResultHandsOverToResultListInHostActivity() throws Exception {
        // A plain BaseActivity whose container has a fresh id hosts the fragment.
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        container.setId(View.generateViewId());
        host.setContentView(container);
        BoostResultFragment boost = new BoostResultFragment();
        Bundle args = new Bundle();
        args.putString("common_result_arg_nav_title", app.getString(R.string.common_clean_result_pellania_title));
        args.putString("common_result_arg_title", "清理完成");
        args.putString("common_result_arg_summary", "已清理 12.5MB");
        boost.setArguments(args);
        // commitNow attaches the fragment at once, so its view can be read on the next line.
        host.getSupportFragmentManager().beginTransaction().add(container.getId(), boost).commitNow();
        assertEquals("清理完成", text(boost.getView(), R.id.layout_boost_text_title));
        Fragment shown = boost;
        // Polls the container for up to 100 steps, each with 10 ms of real sleep, until the boost
        // fragment has been replaced.
        for (int i = 0; i < 100 && shown == boost; i++) {
            Thread.sleep(10);
            idle(100);
            shown = host.getSupportFragmentManager().findFragmentById(container.getId());
        }
        assertTrue(shown instanceof CommonCleanResultFragment);
        idle(10);
        RecyclerView list = shown.getView().findViewById(R.id.rv_clean_result);
        // With the pellania title as nav title, the chat clean card is left out.
        assertEquals("清理完成/已清理 12.5MB;超级省电;病毒查杀;", rows(list));
        // The hand-over swaps fragments in place and starts no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
        ARouter.openDebug();
        // Child 1 is the power saving card; the click also finishes the host activity.
        list.getChildAt(1).findViewById(R.id.btn_common_clean_result).performClick();
        assertOpened("/save_power/save_power", "com.daldedex.cleaner.biz_powersave.PowerSaveMainActivity");
        assertTrue(host.isFinishing());
    }
}
