/*
 * cleanFileCache builds, per type code, a list of top-level paths from the account folders and
 * FileGrouper.getCacheDirs, then submits one cleanFiles task per type on TaskExecutor. Those tasks
 * walk the paths through cleanDirectory and cleanFile, which add to the group totals and buffer
 * items through addItem. Meanwhile a watcher raises a merge flag each second so buffers are
 * flushed and a refresh broadcast goes out, and an updater polls the stored task every 50 ms. A
 * type ends in cleanType, and checkFinished closes the run once all groups are finished. A cancel
 * or the 20-second limit leaves the unprocessed paths in pendingItems plus a resume marker, so a
 * call within ten minutes carries on from there.
 */
package app.cleaner2;

import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.scan.Cleanable;
import app.scan.DefaultProgressListener;
import app.scan.ProgressListener;
import app.cleanup.model.CleanWxDayGroup;
import app.cleanup.model.CleanWxEasyInfo;
import app.cleanup.model.CleanWxExpandableGroup;
import app.cleanup.model.CleanWxFileInfo;
import app.cleanup.model.CleanWxLabel;
import app.cleanup.storage.AppUtils;
import app.cleanup.storage.DateUtils;
import app.cleanup.storage.FileUtils;
import app.executor.TaskExecutor;
import app.state.CleanState;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Scans fixed cache folders under external storage into five groups keyed by type codes 1, 2, 3, 4
 * and 12. Files are only recorded here; startClean (the selected rows) or clearCleanedFiles (all)
 * deletes them later. The groups are static, so their totals and resume markers are shared by
 * every instance.
 */
public class CacheCleaner implements Cleanable {

    /**
     * Each group collects one type code's totals, selection counts and buffered items; only a
     * fresh scan resets them, not the ten-minute reuse path.
     */
    public static CleanWxEasyInfo groupOne = new CleanWxEasyInfo(1, true);
    public static CleanWxEasyInfo groupThree = new CleanWxEasyInfo(3, true);
    public static CleanWxEasyInfo groupTwo = new CleanWxEasyInfo(2, true);
    public static CleanWxEasyInfo groupFour = new CleanWxEasyInfo(4, true);
    public static CleanWxEasyInfo groupTwelve = new CleanWxEasyInfo(12, true);
    // The groups behind the scan screen's rows: video, image, document and emoji.
    public static CleanWxEasyInfo videoChannelWxInfo = groupTwelve;
    public static CleanWxEasyInfo garbageWxInfo = groupOne;
    public static CleanWxEasyInfo otherWxInfo = groupThree;
    public static CleanWxEasyInfo emojiWxInfo = groupTwo;
    /**
     * Blocks a second cleanFileCache from starting; in this class only startScan (after a cancel)
     * and the setRunning helper set it back to false.
     */
    public boolean running;
    public ProgressListener progressListener = new DefaultProgressListener();
    public CleanCallback callback = new NoOpCleanCallback();
    public boolean cleanFinished;
    public long startTime;
    public boolean scanFinished;
    /**
     * Per type code, the top-level paths a run still has to process. cleanFiles removes each entry
     * from this same list object as it finishes it, so after a cancel or timeout only the rest
     * remains, and after a full run the lists are empty while the keys stay.
     */
    public HashMap<Integer, List<CleanWxLabel>> pendingItems = new HashMap<>();
    public Task task;
    /**
     * Nothing here sets it to true; the worker, watcher and updater loops check it and stop, and
     * postTask drops callbacks while it is set.
     */
    public boolean cancelled = false;
    /**
     * Stamped on a timeout or when a whole run finishes; cleanFileCache reuses pendingItems only
     * within ten minutes of it.
     */
    public long lastCleanTime = 0L;
    /**
     * Time spent by the current run, refreshed by each isTimeout call; the reuse path subtracts it
     * from startTime so the 20-second budget carries over.
     */
    public long elapsedMillis;
    public Handler handler = AppUtils.getMainHandler();
    /**
     * Every file cleanFile recorded, including type-4 files it then leaves out of the group
     * totals; clearCleanedFiles deletes them all.
     */
    public List<File> cleanedFiles = new ArrayList<>();
    /**
     * Only progressOne, progressTwo, progressThree and progressTen are written, by updateProgress
     * for types 1, 3, 4 and 12; they stay at -1 until their first report.
     */
    public int progressOne = -1;
    public int progressTwo = -1;
    public int progressThree = -1;
    public int progressFour = -1;
    public int progressFive = -1;
    public int progressSix = -1;
    public int progressSeven = -1;
    public int progressEight = -1;
    public int progressNine = -1;
    public int progressTen = -1;

    /**
     * Type 2 has no marker and always reads null, so its files are never skipped on resume; codes
     * outside the five also read null.
     */
    public final File getResumeMarker(int type) {
        switch (type) {
            case 1:
                return groupOne.lastScanFile;
            case 2:
                return null;
            case 3:
                return groupThree.lastScanFile;
            case 4:
                return groupFour.lastScanFile;
            case 12:
                return groupTwelve.lastScanFile;
        }
        return null;
    }

    /**
     * Ends one type: moves its still-buffered items into the group's list, marks it finished, lets
     * checkFinished test the whole run, then broadcasts the code so that group can be reloaded.
     * Other codes skip the switch but still broadcast.
     */
    public final void cleanType(int categoryType) {
        switch (categoryType) {
            case 1:
                flushItems(groupOne);
                groupOne.setFinished(true);
                checkFinished();
                break;
            case 2:
                flushItems(groupTwo);
                groupTwo.setFinished(true);
                checkFinished();
                break;
            case 3:
                flushItems(groupThree);
                groupThree.setFinished(true);
                checkFinished();
                break;
            case 4:
                flushItems(groupFour);
                groupFour.setFinished(true);
                checkFinished();
                break;
            case 12:
                flushItems(groupTwelve);
                groupTwelve.setFinished(true);
                checkFinished();
                break;
        }
        AppUtils.getApplication().sendBroadcast(new Intent().setAction(CleanReceiver.refreshAction).putExtra("clean_data", categoryType));
    }

    /**
     * Every second, raises each group's mergeTemp so the next addItem flushes that buffer and
     * broadcasts, which limits refreshes to about one per group per second. It stops once both
     * scan and clean are finished, or on cancel.
     */
    public final void startWatcher() {
        TaskExecutor.instance.submit(0, () -> {
                    while ((!scanFinished || !cleanFinished) && !cancelled) {
                        SystemClock.sleep(1000L);
                        groupFour.mergeTemp = true;
                        groupTwo.mergeTemp = true;
                        groupOne.mergeTemp = true;
                        groupThree.mergeTemp = true;
                        groupTwelve.mergeTemp = true;
                    }
                }
        );
    }

    /**
     * Sums the four row groups (not groupFour) whose started flag is set; getTotalSize counts the
     * same four whatever their flag.
     */
    public long getSelectedSize() {
        long num1 = 0L;
        if (groupOne.started) num1 = groupOne.totalSize;
        long num2 = 0L;
        if (groupTwo.started) num2 = groupTwo.totalSize;
        long num3 = 0L;
        if (groupThree.started) num3 = groupThree.totalSize;
        long num4 = 0L;
        if (groupTwelve.started) num4 = groupTwelve.totalSize;
        return num1 + num2 + num3 + num4;
    }

    public long getTotalSize() {
        return groupOne.totalSize + groupTwo.totalSize + groupThree.totalSize + groupTwelve.totalSize;
    }

    /**
     * The only sum over all five groups, groupFour included; getSizeOf exposes it.
     */
    public final long sizeOf() {
        return groupOne.totalSize + groupTwo.totalSize + groupThree.totalSize + groupFour.totalSize + groupTwelve.totalSize;
    }

    public void startScan() {
        // A run stopped from the screen never finishes, so it must not block the next one.
        if (cancelled) running = false;
        // During a live run running stays true, so this call skips the whole body of
        // cleanFileCache.
        cleanFileCache();
    }

    /**
     * Deletes the files the scan recorded in the rows' groups that are still selected (started),
     * then drops the items kept for reuse, so the next scan reads the disk again.
     */
    public void startClean() {
        // Only the four row groups are visited, so groupFour's files stay; inside each, only
        // CleanWxExpandableGroup items are walked, down through their day groups to the files. The
        // pendingFiles lock keeps addItem and flushItems from changing selectedItems meanwhile.
        for (CleanWxEasyInfo info : new CleanWxEasyInfo[]{videoChannelWxInfo, garbageWxInfo, otherWxInfo, emojiWxInfo}) {
            if (!info.started) continue;
            synchronized (info.pendingFiles) {
                for (MultiItemEntity item : info.selectedItems) {
                    if (item instanceof CleanWxExpandableGroup) {
                        for (CleanWxDayGroup day : ((CleanWxExpandableGroup) item).getSubItems()) {
                            for (CleanWxFileInfo fileInfo : day.files) FileUtils.delete(fileInfo.file);
                        }
                    }
                }
            }
        }
        pendingItems.clear();
    }

    /**
     * Starts only when no run is active. It either replays the saved pendingItems (within ten
     * minutes of lastCleanTime) or rebuilds them from the disk, then submits the per-type tasks
     * and returns without waiting for them.
     */
    public void cleanFileCache() {
        // Created on every call, but stored and used only when a run starts.
        CleanTask cleanTask = new CleanTask(this, System.currentTimeMillis());
        if (!running) {
            running = true;
            cleanFinished = false;
            scanFinished = false;
            cancelled = false;
            task = cleanTask;

            startTime = System.currentTimeMillis();
            // Reuse the items of a scan that ran within the last ten minutes
            if (System.currentTimeMillis() - lastCleanTime < 600000L && pendingItems != null && pendingItems.keySet().size() > 0) {
                startUpdater();
                startWatcher();
                // With 12 s spent before, startTime moves back 12 s and isTimeout fires after
                // about 8 more seconds.
                startTime -= elapsedMillis;
                // After a full run the lists are empty, so each type finishes at once with the
                // totals its group still holds; after a cancel or timeout they hold the
                // unprocessed paths.
                for (Integer type : pendingItems.keySet()) {
                    cleanFiles(type, pendingItems.get(type));
                }
                // Every folder is handed out: the watcher stops once the groups finish too.
                scanFinished = true;
                cleanTask.cleanAfterMinimumDelay();
                return;
            }
            elapsedMillis = 0L;
            // The reuse path above keeps the files recorded before, as it keeps the groups' sizes.
            cleanedFiles = new ArrayList<>();
            groupOne.reset();
            groupTwo.reset();
            groupThree.reset();
            groupFour.reset();
            groupTwelve.reset();
            List<String> cacheNames = new ArrayList<>();
            File cacheDir = new File(Environment.getExternalStorageDirectory() + "/Tencent/MicroMsg");
            File cacheDir2 = new File(Environment.getExternalStorageDirectory() + "/android/data/com.tencent.mm/micromsg");
            File wxDir = new File(Environment.getExternalStorageDirectory() + "/android/data/com.tencent.mm");
            // With neither root folder present, all groups are marked finished and no task is
            // submitted.
            if (!cacheDir.exists() && !wxDir.exists()) {
                finishAll();
                cleanTask.cleanAfterMinimumDelay();
                return;
            }
            // Collect the account folders (names of 32 characters)
            File[] files = cacheDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.getName().length() == 32) {
                        cacheNames.add(file.getName());
                    }
                }
            }
            // Names from the second folder are added only when the first yielded at least one, and
            // names already listed are skipped.
            if (cacheDir2.exists()) {
                File[] dataFiles = cacheDir2.listFiles();
                if (!(dataFiles == null || cacheNames.size() <= 0)) {
                    for (File dataFile : dataFiles) {
                        if (dataFile.getName().length() == 32 && cacheNames.size() > 0) {
                            boolean isNew = true;
                            for (int i = 0; i < cacheNames.size(); i++) {
                                if (cacheNames.get(i) != null && cacheNames.get(i).equals(dataFile.getName())) {
                                    isNew = false;
                                    break;
                                }
                            }
                            if (isNew) {
                                cacheNames.add(dataFile.getName());
                            }
                        }
                    }
                }
            }
            // Expand the "ssssss" placeholder into one path per account folder
            List<CleanWxLabel> searchList = FileGrouper.getCacheDirs();
            // Expanded paths are appended and remove(i) with i-- revisits the slot: [A/ssssss, B]
            // with names n1, n2 becomes [B, A/n1, A/n2]. With no names, placeholder paths stay as
            // they are and are looked up literally.
            for (int i = 0; i < searchList.size(); i++) {
                if (searchList.get(i).text.contains("ssssss") && cacheNames.size() > 0) {
                    for (String name : cacheNames) {
                        searchList.add(new CleanWxLabel(searchList.get(i).code, searchList.get(i).text.replace("ssssss", name)));
                    }
                    searchList.remove(i);
                    i--;
                }
            }
            // Expansion never shrinks the list, so this is reached only when getCacheDirs gave no
            // paths.
            if (searchList.size() <= 0) {
                finishAll();
                cleanTask.cleanAfterMinimumDelay();
                return;
            }
            // After a cancel no updater or watcher starts; the grouping below still happens but no
            // task is submitted.
            if (!cancelled) {
                startUpdater();
                startWatcher();
            }
            // Group the search paths by their type code
            List<List<CleanWxLabel>> labelGroups = new ArrayList<>();
            // Pulls every label sharing the first one's code, keeping order: codes [1, 3, 1, 12]
            // give [[1, 1], [3], [12]].
            while (searchList.size() > 0) {
                List<CleanWxLabel> group = new ArrayList<>();
                group.add(searchList.get(0));
                searchList.remove(0);
                if (searchList.size() > 0) {
                    for (int i = 0; i < searchList.size(); i++) {
                        if (searchList.get(i).code == group.get(0).code) {
                            group.add(searchList.get(i));
                            searchList.remove(i);
                            i--;
                        }
                    }
                }
                labelGroups.add(group);
            }
            if (!cancelled && labelGroups.size() > 0) {
                while (labelGroups.size() > 0) {
                    List<CleanWxLabel> currentGroup = labelGroups.get(0);
                    List<CleanWxLabel> children = new ArrayList<>();
                    labelGroups.remove(0);
                    // Each existing folder contributes its direct children as separate entries, so
                    // progress and resume work per top-level entry.
                    for (CleanWxLabel model : currentGroup) {
                        File dir = new File(Environment.getExternalStorageDirectory() + model.text);
                        if (dir.exists()) {
                            File[] subFiles = dir.listFiles();
                            if (subFiles != null) {
                                for (File subFile : subFiles) {
                                    children.add(new CleanWxLabel(model.code, subFile.getAbsolutePath()));
                                }
                            }
                        }
                    }
                    // A type with no children keeps its first folder path as a single entry so it
                    // still gets a task; there a missing path is skipped and an empty folder is
                    // deleted by cleanDirectory.
                    if (children.size() == 0) {
                        children.add(currentGroup.get(0));
                    }
                    // One entry per type code, since each group holds one code; it replaces any
                    // older list for that code.
                    pendingItems.put(children.get(0).code, children);
                }
                // HashMap key order, so types are submitted in no fixed order, each as its own
                // executor task.
                for (Integer type : pendingItems.keySet()) {
                    cleanFiles(type, pendingItems.get(type));
                }
                // Only means every type was handed out; the tasks may still be running.
                scanFinished = true;
            }
        }
    }

    /**
     * Runs on the executor. For each existing entry it checks cancel and timeout, walks the entry,
     * reports progress, then removes it from the list shared with pendingItems, so a later reuse
     * sees only what is left. Missing entries stay in the list unreported.
     */
    public final void cleanFiles(int cleanType, List<CleanWxLabel> list) {
        TaskExecutor.instance.submit(0, () -> {
            if (list == null || list.size() <= 0) {
                updateProgress(cleanType, 100);
                cleanType(cleanType);
                return;
            }
            // itemCount is fixed up front and processedCount counts every visited slot, so four
            // entries report 25, 50, 75 and 100 while the list shrinks; i-- after each removal
            // keeps the index on the next entry.
            int itemCount = list.size();
            int processedCount = 0;
            for (int i = 0; i < list.size(); i++) {
                processedCount++;
                if (list.get(i) != null) {
                    File currentFile = new File(list.get(i).text);
                    if (currentFile.exists()) {
                        // The entry stays in the list and becomes the type's resume marker;
                        // finished entries were removed, so the resumed run reaches it first and
                        // clears the marker there.
                        if (cancelled) {
                            setResumeMarker(cleanType, currentFile);
                            return;
                        }
                        // A timeout finishes the type at progress 100, leaving this and later
                        // entries in the list for the next run.
                        if (isTimeout()) {
                            updateProgress(cleanType, 100);
                            cleanType(cleanType);
                            return;
                        }
                        if (currentFile.isDirectory()) {
                            cleanDirectory(currentFile, cleanType);
                        } else {
                            cleanFile(currentFile, cleanType);
                        }
                        // A cancel inside the walk has already set a deeper marker, so this
                        // returns without overwriting it or removing the entry.
                        if (cancelled) {
                            return;
                        }
                        updateProgress(cleanType, (processedCount * 100) / itemCount);
                        try {
                            list.remove(i);
                            i--;
                        }catch (Exception ex){ex.printStackTrace();}
                    }
                }
            }
            // Reached once all entries were handled or skipped; the type is finished unless a
            // cancel came in between.
            if (!cancelled) {
                cleanType(cleanType);
            }
            if (isTimeout()) {
                updateProgress(cleanType, 100);
                cleanType(cleanType);
            }
        });
    }

    /**
     * Recursive walk of one folder. An empty folder, or one holding only .nomedia, is deleted
     * right here during the scan instead of recorded. Otherwise each child is checked for cancel
     * and timeout, then walked or passed to cleanFile; a timeout just returns and cleanFiles ends
     * the type on its own check.
     */
    public final void cleanDirectory(final File file, int dirType) {
        if (file == null) {
            return;
        }
        File[] listFiles = file.listFiles();
        // A null listing, for a non-folder or an unreadable one, leaves it alone.
        if (listFiles == null) {
            return;
        }
        try {
            if (listFiles.length == 0) {
                FileUtils.delete(file);
            } else if (listFiles.length == 1 && ".nomedia".equals(listFiles[0].getName().toLowerCase())) {
                FileUtils.delete(listFiles[0]);
                FileUtils.delete(file);
            } else {
                for (File subFile: listFiles) {
                    // The marker names the child not yet visited; the return unwinds the recursion
                    // and cleanFiles stops at its own cancel check.
                    if (cancelled) {
                        setResumeMarker(dirType, subFile);
                        return;
                    }
                    if (isTimeout()) {
                        return;
                    }
                    // Clears the marker once the walk is inside the folder it names, so that
                    // folder's contents are recorded again; a cancel that stopped at a subfolder
                    // resumes this way, with cleanFile skipping files until the walk re-enters
                    // that subfolder.
                    if (getResumeMarker(dirType) != null && getResumeMarker(dirType).getAbsolutePath().contains(file.getAbsolutePath()) && file.getAbsolutePath().equals(getResumeMarker(dirType).getAbsolutePath())) {
                        setResumeMarker(dirType, null);
                    }
                    if (subFile != null) {
                        if (subFile.isDirectory()) {
                            cleanDirectory(subFile, dirType);
                        } else {
                            cleanFile(subFile, dirType);
                        }
                    }
                }
            }
        } catch (Exception error) {
            // An exception from any step ends this folder's walk; the caller carries on with its
            // next entry.
            error.printStackTrace();
        }

    }

    // Synchronized: the type tasks run at once on the executor and share cleanedFiles and the
    // group totals (types 2 and 3 both count in group three).
    public final synchronized void cleanFile(File file, int fileType) {
        // While a resume marker is set, files are skipped. The file matching the marker clears it
        // and is itself recorded, since the cancel came before it was.
        if (getResumeMarker(fileType) != null) {
            if (!file.getAbsolutePath().equals(getResumeMarker(fileType).getAbsolutePath())) {
                return;
            }
            setResumeMarker(fileType, null);
        }
        // Only files of 5 bytes or more, other than .nomedia, are recorded.
        if (!".nomedia".equals(file.getName()) && file.length() >= 5L && file.exists()) {
            CleanWxFileInfo fileInfo = new CleanWxFileInfo();
            fileInfo.fileType = fileType;
            fileInfo.file = file;
            fileInfo.days = DateUtils.getDayIndex(fileInfo.file.lastModified());
            fileInfo.size = file.length();
            // Recorded before the type switch, so files that case 4 leaves out, and codes outside
            // the five, are still in cleanedFiles and reported to the listener.
            cleanedFiles.add(file);
            progressListener.onScanFile(file.getAbsolutePath());
            progressListener.onScanSize(file.length());
            switch (fileType) {
                case 1:
                    groupOne.totalSize += fileInfo.size;
                    groupOne.totalNum++;
                    // The group's checked flag makes new files start selected and count in the
                    // selection totals.
                    if (groupOne.checked) {
                        fileInfo.checked = true;
                        groupOne.selectSize += fileInfo.size;
                        groupOne.selectNum++;
                    }
                    // Group one ignores the modified date: every file gets the day index of time
                    // 0, so all fall into one day.
                    fileInfo.days = DateUtils.getDayIndex(0L);
                    addItem(groupOne, fileInfo);
                    return;
                case 2:
                case 3:
                    groupThree.totalSize += fileInfo.size;
                    groupThree.totalNum++;
                    if (groupThree.checked) {
                        fileInfo.checked = true;
                        groupThree.selectSize += fileInfo.size;
                        groupThree.selectNum++;
                    }
                    addItem(groupThree, fileInfo);
                    return;
                case 4:
                    // Files with this prefix are never counted: they are deleted at once unless
                    // CleanState.cleaning is set, and then left untouched.
                    if (file.getName().startsWith("snstblur_src_")) {
                        if (!CleanState.cleaning) {
                            FileUtils.delete(file);
                            return;
                        }
                        return;
                    } else if (file.getName().startsWith("snst_")) {
                        if (new File(file.getAbsolutePath().replace("snst_", "snsu_")).exists() ||
                                new File(file.getAbsolutePath().replace("snst_", "snsb_")).exists()) {
                            return;
                        }
                    } else if (file.getName().startsWith("snsu_") &&
                            new File(file.getAbsolutePath().replace("snsu_", "snsb_")).exists()) {
                        return;
                    }
                    groupFour.totalSize += fileInfo.size;
                    groupFour.totalNum++;
                    if (groupFour.checked) {
                        fileInfo.checked = true;
                        groupFour.selectSize += fileInfo.size;
                        groupFour.selectNum++;
                    }
                    addItem(groupFour, fileInfo);
                    return;
                case 12:
                    groupTwelve.totalSize += fileInfo.size;
                    groupTwelve.totalNum++;
                    if (groupTwelve.checked) {
                        fileInfo.checked = true;
                        groupTwelve.selectSize += fileInfo.size;
                        groupTwelve.selectNum++;
                    }
                    addItem(groupTwelve, fileInfo);
                    return;
                default:
            }
        }
    }

    /**
     * Moves buffered items into selectedItems through FileGrouper.groupFile, then empties the
     * buffer; a failing item is dropped without stopping the rest. addItem calls this while
     * already holding the same lock, which Java monitors allow.
     */
    public final void flushItems(CleanWxEasyInfo easyInfo) {
        synchronized (easyInfo.pendingFiles) {
            for (int i = 0; i < easyInfo.pendingFiles.size(); i++) {
                if (easyInfo.pendingFiles != null && easyInfo.pendingFiles.size() > i) {
                    try {
                        FileGrouper.groupFile(easyInfo.selectedItems, easyInfo.pendingFiles.get(i));
                    } catch (Exception ex) {
                    }
                }
            }
            easyInfo.pendingFiles.clear();
        }
    }

    /**
     * Buffers each item; the buffer is flushed and the group's tag broadcast only when the watcher
     * has raised mergeTemp, and cleanType flushes whatever remains at the end.
     */
    public final void addItem(CleanWxEasyInfo easyInfo, CleanWxFileInfo fileInfo) {
        synchronized (easyInfo.pendingFiles) {
            easyInfo.pendingFiles.add(fileInfo);
            if (easyInfo.mergeTemp) {
                flushItems(easyInfo);
                easyInfo.mergeTemp = false;
                AppUtils.getApplication().sendBroadcast(new Intent().setAction(CleanReceiver.refreshAction).putExtra("clean_data", easyInfo.tag));
            }
        }
    }

    /**
     * Every 50 ms calls onDone on the stored task until all five groups are finished or the run is
     * cancelled.
     */
    public final void startUpdater() {
        TaskExecutor.instance.submit(0, () -> {
                    while ((!groupOne.finished || !groupThree.finished || !groupTwo.finished || !groupFour.finished || !groupTwelve.finished) && !cancelled) {
                        SystemClock.sleep(50L);
                        if (cancelled) {
                            return;
                        }
                        if (task != null) {
                            task.onDone();
                        }
                    }
                }
        );
    }

    /**
     * Static accessors over an instance's fields; setRunning returns the value it was given.
     */
    public static long getSizeOf(CacheCleaner cleaner) {
        return cleaner.sizeOf();
    }

    public static boolean setRunning(CacheCleaner cleaner, boolean running) {
        cleaner.running = running;
        return running;
    }

    public static ProgressListener getProgressListener(CacheCleaner cleaner) {
        return cleaner.progressListener;
    }

    /**
     * Type 2 and other codes are ignored, matching getResumeMarker's null for them.
     */
    public final void setResumeMarker(int type, File file) {
        switch (type) {
            case 1:
                groupOne.lastScanFile = file;
                return;
            case 3:
                groupThree.lastScanFile = file;
                return;
            case 4:
                groupFour.lastScanFile = file;
                return;
            case 12:
                groupTwelve.lastScanFile = file;
                return;
            default:
                return;
        }
    }

    /**
     * Once cancelled, no new callback is queued on the handler from AppUtils.getMainHandler.
     */
    public void postTask(Runnable runnable) {
        if (cancelled) return;
        handler.post(runnable);
    }

    // A scan counts as timed out after 20 seconds
    public boolean isTimeout() {
        // Side effects: stores elapsedMillis for a later resume, and a timeout stamps
        // lastCleanTime, which opens the ten-minute reuse window, and clears elapsedMillis.
        elapsedMillis = System.currentTimeMillis() - startTime;
        if (elapsedMillis <= 20000L) {
            return false;
        }
        lastCleanTime = System.currentTimeMillis();
        // A resumed run gets a fresh budget; the time spent is charged only when under 20 s.
        elapsedMillis = 0L;
        return true;
    }

    /**
     * Used when there is nothing to scan: marks both phases and all five groups finished without
     * calling checkFinished or cleanType.
     */
    public final void finishAll() {
        cleanFinished = true;
        scanFinished = true;
        groupOne.setFinished(true);
        groupThree.setFinished(true);
        groupFour.setFinished(true);
        groupTwo.setFinished(true);
        groupTwelve.setFinished(true);
    }

    /**
     * Slots still at -1 pull the result down: 100, 50, -1 and -1 sum to 148 and give 37.
     */
    public final int computeProgress() {
        // Averages the four slots that updateProgress writes: all four at 100 give 100.
        return (int) ((progressOne + progressTwo + progressThree + progressTen) * 0.25f);
    }

    /**
     * Types 1, 3, 4 and 12 each have a slot; the listener hears the overall percent only when the
     * slot changes, while the group's progress is always set and the callback posted. Type 2 and
     * other codes do nothing.
     */
    public final void updateProgress(int categoryType, int newProgress) {
        Runnable runnable = null;
        switch (categoryType) {
            case 1:
                if (progressOne != newProgress) {
                    progressOne = newProgress;
                    progressListener.onProgress(computeProgress());
                }
                groupOne.progress = newProgress;
                runnable = () -> {
                    callback.onCacheUpdated(categoryType, groupOne);
                };
                break;
            case 3:
                if (progressTwo != newProgress) {
                    progressTwo = newProgress;
                    progressListener.onProgress(computeProgress());
                }
                groupThree.progress = newProgress;
                runnable = () -> {
                    callback.onCacheUpdated(categoryType, groupThree);
                };
                break;
            case 4:
                if (progressThree != newProgress) {
                    progressThree = newProgress;
                    progressListener.onProgress(computeProgress());
                }
                groupFour.progress = newProgress;
                runnable = () -> {
                    callback.onCacheUpdated(categoryType, groupFour);
                };
                break;
            case 12:
                if (progressTen != newProgress) {
                    progressTen = newProgress;
                    progressListener.onProgress(computeProgress());
                }
                groupTwelve.progress = newProgress;
                runnable = () -> {
                    callback.onCacheUpdated(categoryType, groupTwelve);
                };
                break;
        }
        if (runnable != null) {
            this.postTask(runnable);
        }
    }

    /**
     * Deletes every recorded file, selected or not, iterating over a copy of the list.
     */
    public void clearCleanedFiles() {
        if (cleanedFiles.size() > 0) {
            for (File file : new ArrayList<>(cleanedFiles)) {
                FileUtils.delete(file);
            }
            cleanedFiles.clear();
        }
    }

    /**
     * Called when a type finishes; the class lock keeps two types finishing together from both
     * ending the run. Group two needs no task of its own: once the other four are done it is
     * marked finished and flushed through cleanType(2), whose nested call finds cleanFinished
     * already set.
     */
    public final void checkFinished() {
        synchronized (CacheCleaner.class) {
            if (!cleanFinished) {
                if (groupTwo.finished) {
                    if (groupOne.finished && groupFour.finished && groupThree.finished && groupTwelve.finished) {
                        cleanFinished = true;
                        if (task != null) {
                            ((CleanTask) task).cleanAfterMinimumDelay();
                        }
                    }
                } else if (groupOne.finished && groupFour.finished && groupThree.finished && groupTwelve.finished) {
                    groupTwo.setFinished(true);
                    cleanFinished = true;
                    if (task != null) {
                        ((CleanTask) task).cleanAfterMinimumDelay();
                    }
                    cleanType(2);
                }
            }
        }
        // Outside the lock: with both phases done and no cancel, stamps lastCleanTime, opening the
        // ten-minute reuse window, and broadcasts CleanReceiver.noneType.
        if (this.scanFinished && this.cleanFinished && !cancelled) {
            lastCleanTime = System.currentTimeMillis();
            AppUtils.getApplication().sendBroadcast(new Intent().setAction(CleanReceiver.refreshAction).putExtra("clean_data", CleanReceiver.noneType));
        }
    }

    /**
     * Implemented by the task cleanFileCache creates; checkFinished casts it back to CleanTask.
     */
    public interface Task {
        void onDone();
    }

    /** The group a scan row shows; the row's check follows the group's started flag. */
    public interface CleanSpec {
        CleanWxEasyInfo info();
    }

    /**
     * Each singleton reads its alias field when info() is called.
     */
    public enum VideoCleanSpec implements CleanSpec { INSTANCE; public CleanWxEasyInfo info() { return videoChannelWxInfo; } }

    public enum ImageCleanSpec implements CleanSpec { INSTANCE; public CleanWxEasyInfo info() { return garbageWxInfo; } }

    public enum DocumentCleanSpec implements CleanSpec { INSTANCE; public CleanWxEasyInfo info() { return otherWxInfo; } }

    public enum EmojiCleanSpec implements CleanSpec { INSTANCE; public CleanWxEasyInfo info() { return emojiWxInfo; } }
}
