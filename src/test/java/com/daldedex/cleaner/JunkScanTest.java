/*
 * Exercises the junk scanners against files written into Robolectric's emulated external storage
 * with Device.file, then checks the groups, sizes, types and paths each scan returns. The shared
 * listener adds every reportSize call into reported, so a test can compare what a scan reported
 * with what it grouped. The lambdas passed as the cancel check read the cancel field, so setting
 * it makes every later scan in that test stop. A second test fills the rule database by hand and
 * scans its paths. A third drives CleanScanner's merge and pause state by setting its fields
 * directly.
 */
package com.daldedex.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import app.clean.dao.AppCacheDaoImpl;
import app.clean.entity.AppCacheInfo;
import app.clean.dao.GarbageDaoImpl;
import app.clean.entity.GarbageInfo;
import app.clean.model2.CleanType;
import app.clean.model2.GarbageGroup;
import app.clean.model2.GarbageItem;
import app.database.GarbageDatabaseHolder;
import app.parcel.RankedItem;
import app.scan.CleanScanner;
import app.scan2.JunkScanner;
import com.tz.clean.common.db.GarbageDataBase;

@RunWith(RobolectricTestRunner.class)
public class JunkScanTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Device files are created under this directory, and expected paths are built from it so they
     * match on any host.
     */
    private final File root = Environment.getExternalStorageDirectory();
    /**
     * Never reset inside a test, so the total at any assert is the sum over every scan run so far
     * in that test; JUnit builds a new instance per test, so each test starts at zero.
     */
    private long reported;
    /**
     * Read only through the cancel lambdas; once true, scans that poll it are expected to return
     * nothing.
     */
    private boolean cancel;

    private final JunkScanner.CleanListener listener = new JunkScanner.CleanListener() {
        @Override
        public void onStart() {
        }

        @Override
        public void reportSize(long size) {
            reported += size;
        }
    };


    /**
     * Filters the given list in place and returns that same list, so a caller that still needs the
     * full result must pass a copy. A group whose packageName is null is dropped, because
     * equals(null) is false.
     */
    private List<GarbageGroup> groupsOf(String packageName, List<GarbageGroup> groups) {
        groups.removeIf(g -> !packageName.equals(g.packageName));
        return groups;
    }

    @Test
    public void findsResidueCachesAdsAndThumbnailsWithSizes() throws Exception {
        // Only com.kept.app is installed, so com.gone.app's data folder is the one left with no
        // owner.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.kept.app";
        shadowOf(app.getPackageManager()).installPackage(installed);
        Device.file("Android/data/com.gone.app/files/a.bin", 300);
        Device.file("Android/data/com.gone.app/b.bin", 20);
        Device.file("Android/data/com.kept.app/cache/c.bin", 200);
        Device.file("Android/data/com.kept.app/files/f.bin", 50);
        Device.file("SomeApp/splash/s.jpg", 70);
        Device.file("DCIM/.thumbnails/t.jpg", 40);
        JunkScanner scanner = new JunkScanner(app);

        // Residue is 300 + 20 = 320 bytes: both files under the uninstalled app's folder, the
        // nested one included, form one group whose first child points at the folder itself.
        List<GarbageGroup> residue = groupsOf("com.gone.app", scanner.scanRemains(listener, () -> { }, () -> cancel));
        assertEquals(1, residue.size());
        assertEquals(CleanType.TYPE_REMAIN_DATA, residue.get(0).type);
        assertEquals(320, residue.get(0).size);
        assertEquals(new File(root, "Android/data/com.gone.app").getPath(), residue.get(0).children.get(0).filePath);
        // Only scanRemains has run so far, so the reported total must equal the single residue
        // group and nothing else may be reported as residue.
        assertEquals(320, reported);

        List<GarbageGroup> caches = scanner.scanAppCaches(listener, () -> { }, () -> cancel);
        // A copy is filtered here so that caches still holds every group for the next filter; the
        // uninstalled app has no cache group.
        assertTrue(groupsOf("com.gone.app", new ArrayList<>(caches)).isEmpty());
        caches = groupsOf("com.kept.app", caches);
        assertEquals(1, caches.size());
        assertEquals(CleanType.TYPE_CACHE, caches.get(0).type);
        // Only cache/c.bin (200) counts; files/f.bin (50) in the same app folder is not cache.
        assertEquals(200, caches.get(0).size);
        assertEquals("TYPE_CACHE", caches.get(0).children.get(0).garbageType);

        List<GarbageGroup> ads = scanner.scanAds(listener, () -> { }, () -> cancel);
        // The 70-byte image under a splash folder is the only ad file laid out.
        assertEquals(70, ads.get(0).size);
        List<GarbageGroup> other = scanner.scanSystemJunk(listener, () -> { }, () -> cancel);
        assertEquals(CleanType.TYPE_OTHER, other.get(0).type);
        // The 40-byte file under DCIM/.thumbnails lands in a TYPE_OTHER group.
        assertEquals(40, other.get(0).size);

        cancel = true;
        // With cancel now true, the same scan that found 320 bytes returns an empty list.
        assertTrue(scanner.scanRemains(listener, () -> { }, () -> cancel).isEmpty());
    }

    @Test
    public void ruleDatabaseOpensFromItsAssetAndRulePathsAreScanned() throws Exception {
        // 500 bytes at the folder that the first inserted rule names.
        Device.file("tencent/xlog/1.xlog", 500);
        // Room refuses queries on the main thread; the scan runs them on the task pool.
        List<GarbageItem> items = Executors.newSingleThreadExecutor().submit(() -> {
            GarbageDataBase db = GarbageDatabaseHolder.getDatabase();
            GarbageDaoImpl rules = (GarbageDaoImpl) db.garbageDao();
            // The rule table starts empty, so every rule scanned below comes from the inserts in
            // this test.
            assertTrue(rules.getAll().isEmpty());
            // Rule paths are stored relative to the storage root with a leading slash; the scanned
            // item's filePath is expected as root plus that path.
            db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO fpic (id, file_path, garbage_name, garbage_type, package_name) VALUES (?, ?, ?, ?, ?)",
                    new Object[]{1, "/tencent/xlog", "日志", "TYPE_CACHE", "com.tencent.mm"});
            // This rule names a folder that does not exist, so it must yield no item; the single
            // item asserted below comes from rule 1.
            db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO fpic (id, file_path) VALUES (?, ?)", new Object[]{2, "/missing"});
            db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO aic (id, app_name, package_name) VALUES (?, ?, ?)", new Object[]{1, "微信", "com.tencent.mm"});
            AppCacheDaoImpl apps = (AppCacheDaoImpl) db.appCacheDao();
            // The app table maps the app name in this row back to its package name.
            assertEquals("com.tencent.mm", apps.findPackageName("微信"));
            assertEquals(1, apps.getAll().size());
            List<GarbageInfo> paths = rules.getAll();
            // The range 0 to paths.size() covers every rule, and the cancel check always answers
            // false.
            return new JunkScanner(app).scanPaths(paths, 0, paths.size(), listener, () -> { }, () -> false);
        }).get();
        assertEquals(1, items.size());
        assertEquals(500, items.get(0).garbageSize);
        assertEquals("TYPE_CACHE", items.get(0).garbageType);
        assertEquals("com.tencent.mm", items.get(0).packageName);
        assertEquals(new File(root, "tencent/xlog").getPath(), items.get(0).filePath);
    }

    /** Leftover entries join the one ad group an unknown-package record built; a cancel frees a paused scan thread. */
    @Test
    public void leftoverAdsJoinTheUnknownGroupOnceAndCancelEndsAPause() throws Exception {
        CleanScanner engine = new CleanScanner();
        AppCacheInfo unknown = new AppCacheInfo();
        unknown.packageName = "unknow";
        engine.appInfos = new ArrayList<>(Arrays.asList(unknown));
        engine.scannedEntries = new ArrayList<>(Arrays.asList(item("unknow", 10), item("com.other.sdk", 5)));
        // All four quarter flags are set before mergeResults, and scannedEntries is filled by hand
        // instead of by a scan.
        engine.firstQuarterMerged = engine.secondQuarterMerged = true;
        engine.thirdQuarterMerged = engine.fourthQuarterMerged = true;
        engine.mergeResults();
        assertEquals(1, engine.cacheItems.size());
        // 10 from the "unknow" entry plus 5 from com.other.sdk, which has no record of its own,
        // make a single group of 15 rather than two groups.
        assertEquals(15, engine.cacheItems.get(0).size);
        RankedItem ranked = new RankedItem();
        // compareTo against the same object must return 0.
        assertEquals(0, ranked.compareTo(ranked));

        // With awaiting set, waitWhilePaused blocks on the new thread until something releases it.
        engine.awaiting = true;
        Thread scan = new Thread(engine::waitWhilePaused);
        scan.start();
        // Gives the thread time to enter its wait, so cancel is tested as a release rather than as
        // a flag read before waiting.
        Thread.sleep(100);
        engine.cancel();
        scan.join(2000);
        // A thread still alive after the 2-second join means cancel did not end the pause.
        assertFalse(scan.isAlive());
    }

    /**
     * Builds a scanned entry holding only the two fields that the merge test reads.
     */
    private static GarbageItem item(String packageName, long size) {
        GarbageItem item = new GarbageItem();
        item.packageName = packageName;
        item.garbageSize = size;
        return item;
    }
}
