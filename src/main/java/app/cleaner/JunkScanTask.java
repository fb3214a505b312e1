package app.cleaner;

import android.os.Environment;
import android.text.TextUtils;

import app.cleaner.core.base.task.CleanerController;
import app.database.GarbageDatabaseHolder;
import app.clean.dao.AppCacheDaoImpl;
import app.clean.dao.VideoDao;
import app.clean.dao.VideoDaoImpl;
import app.clean.entity.VideoInfo;
import app.clean.model2.ShortVideoInfo;
import app.cleanup.storage.AppUtils;
import app.cleanup.storage.FileFilter;
import app.cleanup.storage.FileUtils;
import app.cleanup.storage.PrefsCache;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * Scans the video cache directories listed in the database, or default paths when the table is
 * empty. Reports sizes to the worker and stores the file count and total size in PrefsCache. The
 * clean, a second start() once the page reports the scan over, deletes the files found.
 */
public class JunkScanTask extends CleanerController {

    public long startTime;
    public long totalSize;
    public ScanListener listener = new EmptyScanListener();
    public Queue<String> pendingPaths = new LinkedList<>();
    public List<ShortVideoInfo> infos = new ArrayList<>();


    @Override
    public void onPreExecute() {
        // Reset so a new run does not add to the previous total.
        totalSize = 0;
    }


    @Override
    public Object doInBackground() {

        // scanDirectory uses this to slow the first 3 seconds of scanning.
        startTime = System.currentTimeMillis();

        List<ShortVideoInfo> foundVideos = new ArrayList<>();

        List<VideoInfo> entities = null;
        boolean isLoadNetData = false;


        // 没有目录时跳过扫描，仍保存统计结果
        scanning:
        try {
            VideoDao videoDao = GarbageDatabaseHolder.getDatabase().videoDao();
            VideoDaoImpl videoDaoImpl = (VideoDaoImpl) videoDao;
            entities = videoDaoImpl.getAll();
            //数据库为空时加载默认路径
            if (entities.size() == 0) {
                entities.addAll(app.common.utils.AppUtils.getVideoCachePaths());
                // Marks the entries as defaults, which skips the path check below.
                isLoadNetData = true;
            } else {
                isLoadNetData = false;
            }

            if (entities.size() == 0) {
                // Leaves the labeled try block. The statistics after it still run and store zeros.
                break scanning;
            }
            //判断数组的合法性
            if (!isLoadNetData) {
                for (int i = 0; i < entities.size(); i++) {
                    String path = entities.get(i).getPath();
                    if (!TextUtils.isEmpty(path)) {
                        entities.get(i).path = path;
                    } else {
                        // Removing shifts the next entry into slot i, so i is stepped back to
                        // check it.
                        entities.remove(i);
                        i--;
                    }
                }
            }

            //遍历本地
            for (int i = 0; i < entities.size(); i++) {
                // Plain string concatenation with no separator, so a stored path must begin with
                // "/".
                File rootDir = new File(Environment.getExternalStorageDirectory() +
                        entities.get(i).getPath());

                // 准备代测试目录
                pendingPaths.offer(rootDir.getAbsolutePath());

                // A missing directory is still queued for the poller but is not scanned.
                if (rootDir.exists()) {
                    scanDirectory(rootDir, entities.get(i).appName, foundVideos);
                }

                // e.g. with 4 entries, progress reads 25, 50, 75, 100.
                int progress = (int) (((i + 1) * 1f / entities.size()) * (100));
                postToUi(() -> worker.onProgress(progress));
            }

            // The poller starts only after every local directory has been scanned.
            QueuePoller poller = new QueuePoller(this);

            if (!cancelled) {
                // 开始循环工作
                handler.postDelayed(poller, 50);
            }
        } catch (Exception ex) {
            // On failure, whatever was collected so far is still counted and saved.
            ex.printStackTrace();
        }

        if (foundVideos.size() > 0) {

            long totalSizeTemp = 0;
            for (int index = 0; index < foundVideos.size(); ++index) {
                if (foundVideos.get(index) != null) {
                    totalSizeTemp += foundVideos.get(index).getSize();
                }
            }

            PrefsCache sizePrefs = PrefsCache.getInstance();
            // Writes are skipped when the editor is null, leaving the old value.
            if (sizePrefs.editor != null) {
                sizePrefs.editor.putLong("clean_video_total_size", totalSizeTemp);
                sizePrefs.editor.apply();
            }

            int videoTotalNum = foundVideos.size();

            PrefsCache numPrefs = PrefsCache.getInstance();
            if (numPrefs.editor != null) {
                numPrefs.editor.putInt("clean_video_total_num", videoTotalNum);
                numPrefs.editor.apply();
            }
        } else {
            // Zeros are written so totals from an earlier run do not remain.
            PrefsCache sizePrefs = PrefsCache.getInstance();
            if (sizePrefs.editor != null) {
                sizePrefs.editor.putLong("clean_video_total_size", 0L);
                sizePrefs.editor.apply();
            }
            PrefsCache numPrefs = PrefsCache.getInstance();
            if (numPrefs.editor != null) {
                numPrefs.editor.putInt("clean_video_total_num", 0);
                numPrefs.editor.apply();
            }
        }

        return foundVideos;
    }

    @Override
    public void onPostExecute(Object result) {
        // The stored count and size come from the returned list. The worker gets totalSize, which
        // scanDirectory builds up.
        infos = (List<ShortVideoInfo>) result;
        //提交数据
        worker.onTotalSize(totalSize);

        // 标记扫描结束
        running = false;
    }

    @Override
    public void onCancelled() {
        // do nothing...
    }

    /**
     * The page reports the scan over; the second start() moves on to the clean.
     */
    public void onScanFinish() {
        start();
    }

    @Override
    public void cleanItems() {
        for (ShortVideoInfo info : infos) {
            FileUtils.delete(new File(info.url));
        }
    }


    /**
     * Util method to scan a directory and find all the files(no directory) recursively.
     * This method will update  {@link #totalSize} automatically,
     * so there is no need to calculate the total size after this function call.
     *
     * @param dir        file which could be a directory or just a raw file.
     * @param fromSource name of the app the directory belongs to.
     * @param foundVideos all the fetched file items will put into this list.
     */
    public final void scanDirectory(final File dir, String fromSource, List<ShortVideoInfo> foundVideos) {


        // listFiles returns null for a non-directory or on an I/O error. Nothing is scanned then.
        final File[] children = dir.listFiles();

        if (children != null) {

            for (final File file : children) {
                if (file == null) {
                    // A null entry ends this directory's loop, not just that entry.
                    return;
                }

                // 检查暂停状态
                if (paused) {
                    // Blocks while paused, rechecked under the lock after each wake-up. An
                    // interrupt is logged and scanning goes on.
                    pauseLock.lock();
                    try {
                        while (paused) resumeCondition.await();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        pauseLock.unlock();
                    }
                }

                // 检查取消状态
                if (cancelled) {
                    // Returns from this level only. Each enclosing call sees cancelled on its next
                    // entry and returns too.
                    return; // 停止所有任务
                }

                if (file.isDirectory()) {
                    // Recursion depth follows directory depth.
                    scanDirectory(file, fromSource, foundVideos);
                } else {
                    if (file.exists() && !file.isDirectory()) {
                        try {

                            ShortVideoInfo videoItem = new ShortVideoInfo();
                            videoItem.updateTime = file.lastModified();
                            videoItem.size = file.length();
                            videoItem.title = file.getName();
                            videoItem.url = file.getPath();
                            //设置文件来源
                            videoItem.fromSource = fromSource;
                            videoItem.videoType = 1;

                            // Filter file that not meet the rule.
                            if (FileFilter.isExcluded(file.getName()) || (file.length() <= 1024 || FileFilter.isExcluded(file.getName()) || file.getName().contains(".cfg")) && !videoItem.fromSource.equals(AppUtils.getApplication().getResources().getString(ResourceIds.resId2131689918))) {
                                // Files FileFilter excludes are always skipped. Files of 1024
                                // bytes or less, or with ".cfg" in the name, are skipped unless
                                // fromSource equals string resource resId2131689918.
                                continue; //不处理垃圾
                            }


                            file.length();
                            // 前3秒内放慢扫描
                            if (System.currentTimeMillis() - startTime < 3000) {
                                // Each file takes at least 8 ms during the first 3000 ms after
                                // startTime.
                                Thread.sleep(8);
                            }


                            final long size = videoItem.size;
                            String noteCache = videoItem.fromSource;

                            AppCacheDaoImpl appCacheDao = (AppCacheDaoImpl) GarbageDatabaseHolder.getDatabase().appCacheDao();
                            // One database lookup per file, keyed by fromSource.
                            videoItem.packageName = appCacheDao.findPackageName(noteCache);

                            // Callbacks run on the handler's thread, reporting the size captured
                            // when the file was found.
                            Runnable addSize = () -> {
                                worker.onSizeAdded(size);
                                listener.onFileFound(videoItem);
                            };

                            if (!cancelled) {
                                // Not posted after cancellation. The file is still counted and
                                // added below.
                                handler.postDelayed(addSize, 0);
                            }

                            // Updated on the scanning thread and read in onPostExecute.
                            totalSize += size;

                            foundVideos.add(videoItem);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }


            }
        }
    }
}
