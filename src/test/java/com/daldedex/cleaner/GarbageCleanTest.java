/*
 * Runs the junk clean end to end. The home screen's scan finds a large file under Android/data,
 * the header's clean icon starts GarbageCleanActivity, the activity deletes the file and shows the
 * result fragment, and back then leaves. A second test checks that back is refused while the clean
 * runs, also after the activity is rebuilt from saved state.
 */
package com.daldedex.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.daldedex.cleaner.biz_garbage.GarbageCleanActivity;
import com.daldedex.cleaner.biz_home.MainActivity;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import app.cleanresult.ui.CommonCleanResultFragment;

@RunWith(RobolectricTestRunner.class)
public class GarbageCleanTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A real sleep lets the scan and clean threads move on, followed by 100 ms of main looper
     * time.
     */
    private void step() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void junkFoundByTheHomeScanIsDeletedAndTheResultShows() throws Exception {
        // The file sits under a package folder this test never installs; setLength makes it 2 MB
        // without writing content.
        File junk = new File(Environment.getExternalStorageDirectory(), "Android/data/com.example.gone/files/junk.bin");
        junk.getParentFile().mkdirs();
        try (RandomAccessFile file = new RandomAccessFile(junk, "rw")) {
            file.setLength(2 * 1024 * 1024);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView summary = null;
        // A non-empty header summary means the home scan has reported, so the clean has something
        // to act on.
        for (int i = 0; i < 400 && (summary == null || summary.getText().length() == 0); i++) {
            step();
            summary = main.findViewById(R.id.tv_home_header_clean_summary);
        }
        main.findViewById(R.id.iv_home_header_clean).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(GarbageCleanActivity.class.getName(), next.getComponent().getClassName());

        GarbageCleanActivity clean = Robolectric.buildActivity(GarbageCleanActivity.class, next).setup().get();
        Fragment shown = null;
        // Loops for at most 400 steps, until the file is gone and the result fragment is in the
        // container.
        for (int i = 0; i < 400 && (junk.exists() || !(shown instanceof CommonCleanResultFragment)); i++) {
            step();
            shown = clean.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        }
        assertFalse(junk.exists());
        // The clean leaves true under sp_clean_status in the ongoing_notify_sp preferences.
        assertTrue(app.getSharedPreferences("ongoing_notify_sp", 0).getBoolean("sp_clean_status", false));
        assertTrue(String.valueOf(shown), shown instanceof CommonCleanResultFragment);

        // Once the result shows, back is no longer held and finishes the activity.
        clean.onBackPressed();
        assertTrue(clean.isFinishing());
    }

    /** Back is held while cleaning, also by the screen brought back from its saved state, which keeps a single page. */
    @Test
    public void backIsHeldWhileCleaning() {
        // Frames follow the clock, as on a phone, so the clean is still running when its state is saved.
        ShadowChoreographer.setPaused(true);
        Bundle state = new Bundle();
        // State is saved while the clean is still running.
        GarbageCleanActivity clean = Robolectric.buildActivity(GarbageCleanActivity.class).create().start().saveInstanceState(state).get();
        clean.onBackPressed();
        assertFalse(clean.isFinishing());
        assertEquals("清理中……", ShadowToast.getTextOfLatestToast());
        // Rebuilt from the saved bundle, the activity restores a single fragment and keeps holding
        // back.
        GarbageCleanActivity restored = Robolectric.buildActivity(GarbageCleanActivity.class).create(state).start().get();
        assertEquals(1, restored.getSupportFragmentManager().getFragments().size());
        restored.onBackPressed();
        assertFalse(restored.isFinishing());
    }
}
