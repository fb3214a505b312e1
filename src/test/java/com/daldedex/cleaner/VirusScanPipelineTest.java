/*
 * Robolectric tests of the virus scan pipeline. A task added to the queue's cache queue is checked
 * against the lookup server, which reads a verdicts CSV keyed by file MD5. The result comes back
 * through the scan executor's callback map and is stored through the cache router. The first test
 * expects a listed hash to come back as a threat and an unlisted one as clean, and the threat to
 * still come back from the cache after the CSV is emptied. The second stores entries directly and
 * checks which ones query() returns by version, age and cloud result.
 */
package com.daldedex.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.virus.core.scan.store.local.impl.LocalStoreImpl;
import app.virus.core.scan.store.remote.impl.RemoteStoreImpl;
import app.virus.core.scan.task.ScanTask;
import app.virus.scan.CacheRouter;
import app.virus.scan.DefaultScanExecutor;
import app.virus.scan.VirusScanQueue;
import app.virus.scan.model.ScanResult;
import app.virus.scan.util.FileHelper;
import cloud.dralafen.CacheStore.CacheEntry;
import cloud.lookup.LookupServer;

@RunWith(RobolectricTestRunner.class)
public class VirusScanPipelineTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void listedHashComesBackAsThreatFromTheCloudThenFromTheCache() throws Exception {
        LookupServer.start();
        File infected = apk("infected.apk"), clean = apk("clean.apk");
        File verdicts = dir.newFile("verdicts.csv");
        // A verdicts row is md5,status,name,description; the assertions below expect status 3, the
        // name and the description on the result.
        write(verdicts, FileHelper.md5(infected.getPath()) + ",3,Trojan.Test,sends paid messages\n");
        // The server reads verdicts from the file at this path, and the test later relies on
        // rewriting that same file to change the answers.
        System.setProperty(LookupServer.VERDICTS, verdicts.getPath());
        install("com.example.pipeline.infected", infected);
        install("com.example.pipeline.clean", clean);
        // The queue is a process-wide singleton, so its dispatchers and stores are shared by every
        // scan in this test.
        VirusScanQueue queue = VirusScanQueue.SingletonHolder.INSTANCE;
        queue.init(app);
        // A restart replaces the dispatchers, and the old cloud dispatcher ends.
        Thread replaced = queue.cloudDispatcher;
        queue.restart();
        // The test waits at most two seconds for the old dispatcher to end.
        replaced.join(2000);
        assertFalse(replaced.isAlive());

        ScanResult threat = scan(queue, "com.example.pipeline.infected");
        // As the test's name says, from is 2 for the cloud's answer here and 1 for the cached
        // answer below.
        assertEquals(2, threat.from);
        assertEquals("Trojan.Test", threat.virusName);
        assertEquals("sends paid messages", threat.virusDescription);
        assertEquals(3, threat.status);
        ScanResult harmless = scan(queue, "com.example.pipeline.clean");
        assertNull(harmless.virusName);
        assertEquals(0, harmless.status);
        CacheEntry stored = ((CacheRouter) queue.cacheRouter).localStore.getEntry("com.example.pipeline.infected");
        // The stored ttl holds the write time in milliseconds, checked to be within a minute of
        // now.
        assertTrue(Math.abs(Long.parseLong(stored.ttl) - System.currentTimeMillis()) < 60_000);

        // The list no longer names it: the cached record answers.
        write(verdicts, "");
        ScanResult again = scan(queue, "com.example.pipeline.infected");
        assertEquals(1, again.from);
        assertEquals("Trojan.Test", again.virusName);
    }

    @Test
    public void cacheKeepsOnlyFreshAnsweredRecordsOfTheSameVersion() {
        CacheRouter router = new CacheRouter(new LocalStoreImpl(), new RemoteStoreImpl(app));
        long now = System.currentTimeMillis();
        // entry() puts the write time in ttl together with a cloud result. The stale entry is one
        // day and one minute old, past the 86,400,000 ms lifetime passed to query().
        router.store("fresh", entry(now - 1000, 0));
        router.store("stale", entry(now - 86_400_000L - 60_000, 0));
        router.store("unanswered", entry(now, -1));
        router.store("undecided", entry(now, 2));
        router.store("threat", entry(now, 1));

        // query() takes the key, the app version, a third argument left null here, and the
        // lifetime in milliseconds.
        assertNotNull(router.query("fresh", "1.0", null, 86400000));
        assertNotNull(router.query("threat", "1.0", null, 86400000));
        // app version
        assertNull(router.query("fresh", "1.1", null, 86400000));
        assertNull(router.query("fresh", null, null, 86400000));
        // fresh: older than its 24 h lifetime
        assertNull(router.query("stale", "1.0", null, 86400000));
        // result
        assertNull(router.query("unanswered", "1.0", null, 86400000));
        assertNull(router.query("undecided", "1.0", null, 86400000));
        // A later start finds the kept records again.
        assertNotNull(new CacheRouter(new LocalStoreImpl(), new RemoteStoreImpl(app)).query("fresh", "1.0", null, 86400000));
    }

    private static CacheEntry entry(long made, int cloudResult) {
        CacheEntry entry = new CacheEntry();
        entry.packageName = "p";
        entry.applicationVersion = "1.0";
        entry.ttl = String.valueOf(made);
        entry.tclCloudResult = cloudResult;
        return entry;
    }

    private ScanResult scan(VirusScanQueue queue, String name) throws Exception {
        ScanResult[] got = new ScanResult[1];
        // The callback key is the name plus nanoTime, so repeated scans of one package never share
        // a callback.
        ScanTask task = new ScanTask(name, "1.0", name + System.nanoTime());
        ((DefaultScanExecutor) queue.scanExecutor).callbacks.put(task.callbackKey, result -> got[0] = result);
        // The callback is registered before the task is queued, so an early result still finds it.
        queue.cacheQueue.add(task);
        // Polls up to 250 times at 20 ms, about five seconds, draining the main looper each pass
        // in case the result is posted there. Returns null if no result arrives in time.
        for (int i = 0; i < 250 && got[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return got[0];
    }

    private File apk(String name) throws Exception {
        File file = dir.newFile(name);
        // A different text per file gives each APK a different MD5, so only the infected one
        // matches the verdicts row.
        write(file, "contents of " + name);
        return file;
    }

    private static void write(File file, String text) throws Exception {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private void install(String name, File apk) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        // Both source paths point at the temp file whose MD5 the verdicts row was built from.
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.publicSourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
    }
}
