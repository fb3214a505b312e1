/*
 * Robolectric tests of the short-video clean flow. One test drives the real screen opened through
 * ARouter and pumps the main looper until the seeded cache file is deleted and the result fragment
 * is shown. Other tests call the scan task's background step directly and compare the found files
 * as title@package strings. Device.file places files on external storage first. The scan reads the
 * built-in cache folders, or only the rule paths once the svp table has rows. A further test
 * checks that three screens rebuilt from saved state each hold exactly one fragment.
 */
package com.daldedex.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldedex.cleaner.biz_boost.BoostActivity;
import com.daldedex.cleaner.biz_pellania.PellaNiaScanActivity;
import com.daldedex.cleaner.biz_shortvideo.ShortVideoActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import app.clean.model2.ShortVideoInfo;
import app.cleaner.JunkScanTask;
import app.cleanresult.ui.BoostResultFragment;
import app.database.GarbageDatabaseHolder;
import app.storage.kv.KvStoreHelper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ShortVideoCleanTest {
    private final Application app = RuntimeEnvironment.getApplication();


    /** The scan's background step, off the main thread as the app runs it. */
    private List<String> scan() throws Exception {
        List<String> names = new ArrayList<>();
        // The task runs on a single-thread executor, and get() blocks until it returns, so the
        // list is complete before names are built. A failure inside the task surfaces from get()
        // as an ExecutionException.
        for (ShortVideoInfo info : (List<ShortVideoInfo>) Executors.newSingleThreadExecutor().submit(() -> new JunkScanTask().doInBackground()).get()) {
            // A null package name prints as "null", which the expected strings rely on, e.g.
            // big.mp4@null for a built-in folder.
            names.add(info.title + "@" + info.packageName);
        }
        return names;
    }

    @Test
    public void scanShowsTheCacheFoldersAndTheCleanDeletesWhatItFound() throws Exception {
        // The file's 4096 bytes are above the size cut-off the built-in folder test shows. The
        // loop below runs until this file is gone.
        File video = Device.file("Android/data/com.ss.android.ugc.aweme/cache/video/cache/v1.mp4", 4096);
        // Frames follow the clock, as on a phone, so the scan shows before the animation ends.
        ShadowChoreographer.setPaused(true);
        ARouter.getInstance().build("/short_video/scan").navigation(app);
        // navigation() only records the started intent on the shadow application. The activity is
        // built from that same intent, so it gets whatever extras ARouter put there.
        ShortVideoActivity page = Robolectric.buildActivity(ShortVideoActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Set<String> summaries = new HashSet<>();
        Fragment shown = null;
        // The loop runs at most 200 passes of 50 ms looper time each, 10 s in all, and stops once
        // the file is deleted and the container holds the result fragment. The summary is sampled
        // on every pass because the scanning text shows only for a while.
        for (int i = 0; i < 200 && (video.exists() || !(shown instanceof BoostResultFragment)); i++) {
            // The real sleep gives the background scan and delete work time to run between looper
            // steps.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            TextView summary = page.findViewById(R.id.tv_short_video_header_summary);
            if (summary != null) {
                summaries.add(summary.getText().toString());
            }
            shown = page.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        }
        // At some pass the summary must have shown the scanning prefix followed by the video's
        // parent folder; the collected texts form the failure message.
        assertTrue(summaries.toString(), summaries.contains("正在扫描：" + video.getParent()));
        assertFalse(video.exists());
        assertTrue(String.valueOf(shown), shown instanceof BoostResultFragment);
        // The clean stores a positive time under this key, while 0 is the default when nothing was
        // written.
        assertTrue(KvStoreHelper.getLong("key_last_short_video_clean_time", 0) > 0);
    }

    /** Brought back from its saved state, the screen keeps its one page; so do boost and chat-app clean. */
    @Test
    public void restoredScreenKeepsOnePage() {
        ShadowChoreographer.setPaused(true);
        for (Class<? extends AppCompatActivity> screen : Arrays.asList(ShortVideoActivity.class, BoostActivity.class, PellaNiaScanActivity.class)) {
            Bundle state = new Bundle();
            // The first instance is fully set up and then saves its state. The second is created
            // from that bundle, so restored fragments and any fragment added again in onCreate
            // would both be counted.
            Robolectric.buildActivity(screen).setup().saveInstanceState(state);
            // The screen's simple name is the failure message, so a wrong count names the screen
            // that had it.
            assertEquals(screen.getSimpleName(), 1, Robolectric.buildActivity(screen).create(state).start().get().getSupportFragmentManager().getFragments().size());
        }
    }

    /** Without rule rows the built-in folders are scanned: small, .cfg and .nomedia files stay out. */
    @Test
    public void builtInFoldersKeepLargeFilesOnly() throws Exception {
        // The 2048 and 1024 byte videos fall on either side of the size cut-off. The .cfg and
        // .nomedia files get 4096 bytes to show they are left out by name, not by size.
        Device.file("Android/data/com.smile.gifmaker/cache/.video_cache/big.mp4", 2048);
        Device.file("Android/data/com.smile.gifmaker/cache/.video_cache/sub/small.mp4", 1024);
        Device.file("Android/data/com.smile.gifmaker/cache/.video_cache/player.cfg", 4096);
        Device.file("Android/data/com.smile.gifmaker/cache/.video_cache/.nomedia", 4096);
        // Only big.mp4 remains, and built-in folders carry no package name, hence @null.
        assertEquals("[big.mp4@null]", scan().toString());
    }

    /** Rule rows replace the built-in folders; the exempt source keeps small and .cfg files. */
    @Test
    public void ruleTableReplacesTheBuiltInFolders() throws Exception {
        Device.file("Android/data/com.smile.gifmaker/cache/.video_cache/big.mp4", 2048);
        Device.file("MyVideos/small.mp4", 10);
        Device.file("MyVideos/player.cfg", 10);
        Device.file("MyVideos/.nomedia", 4096);
        Device.file("OtherVideos/small.mp4", 10);
        Device.file("OtherVideos/large.mp4", 2048);
        // The value of this string resource becomes the first rule's app name, which makes that
        // rule the exempt source.
        String exempt = app.getString(R.string.resId2131689918);
        // Each row holds an id, an app name and a path. The third row's empty path adds nothing to
        // the expected list.
        Object[][] rows = {{1, exempt, "/MyVideos"}, {2, "other", "/OtherVideos"}, {3, "none", ""}};
        for (Object[] row : rows) {
            GarbageDatabaseHolder.getDatabase().getOpenHelper().getWritableDatabase()
                    .execSQL("INSERT INTO svp (id, app_name, path) VALUES (?, ?, ?)", row);
        }
        // The aic row maps the app name "other" to a package, so OtherVideos files carry
        // com.other.video. Files under the exempt rule have no match and carry null.
        GarbageDatabaseHolder.getDatabase().getOpenHelper().getWritableDatabase()
                .execSQL("INSERT INTO aic (id, app_name, package_name) VALUES (?, ?, ?)", new Object[]{1, "other", "com.other.video"});
        List<String> found = scan();
        // Sorting by natural order makes the comparison independent of scan order. Also absent
        // from the list are big.mp4, which shows the built-in folder was not read,
        // OtherVideos/small.mp4, which is under the size cut-off, and .nomedia, which stays out
        // even for the exempt source.
        found.sort(null);
        assertEquals("[large.mp4@com.other.video, player.cfg@null, small.mp4@null]", found.toString());
    }
}
