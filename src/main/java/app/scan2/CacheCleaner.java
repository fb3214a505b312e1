/*
 * Deletes MediaStore entries and the files behind them for the rows the query's selection picks,
 * such as paths containing "cache" or ".thumbnails". For each non-empty path, run() removes the
 * index row, then deletes the file or directory through FileUtils. If a plain file under a
 * "sdcard1" path survives that delete, run() retries it through the saved "clean_sd_uri" document
 * tree. Errors from a row's index delete or directory delete are swallowed, and any other
 * exception ends the pass with the cursor closed.
 */
package app.scan2;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import app.cleanup.storage.AppUtils;
import app.cleanup.storage.FileUtils;
import app.cleanup.storage.PrefsCache;

import java.io.File;

public class CacheCleaner implements Runnable {
    @Override
    public void run() {
        Cursor cursor = null;
        try {
            Uri contentUri = MediaStore.Files.getContentUri("external");
            ContentResolver resolver = AppUtils.getApplication().getContentResolver();

            // Only column 0, the path, is read below. SQLite LIKE matches ASCII letters
            // case-insensitively, so "/Cache/" matches as well.
            cursor = resolver.query(contentUri, new String[]{MediaStore.MediaColumns.DATA, "_size"}, "_data like '%cache%' or _data like '%.thumbnails%' or _data == 0 ", null, null);
            if (cursor != null) {
                // The first row is handled outside the loop: a failed read there leaves path null
                // and skips the row.
                if (cursor.moveToFirst()) {
                    String path;
                    try {
                        path = cursor.getString(0);
                    } catch (Exception ex0) {
                        path = null;
                    }

                    if (!TextUtils.isEmpty(path)) {
                        File file1 = new File(path);
                        try {
                            // The index row goes first, so it is removed even when the file delete
                            // below fails.
                            resolver.delete(contentUri, "_data=?", new String[]{path});
                        } catch (Exception ex1) {
                        }

                        if (file1.isDirectory()) {
                            try {
                                FileUtils.delete(file1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {

                            // An exception deleting a plain file is not caught here. It ends the
                            // whole pass in the outer catch, which closes the cursor.
                            FileUtils.delete(file1);
                            // The retry runs only when the plain file still exists after
                            // FileUtils.delete and its path contains "sdcard1". An empty or
                            // missing pref skips the retry.
                            if (file1.exists() && file1.getPath().contains("sdcard1")){
                                String sdUri = PrefsCache.getInstance().getString("clean_sd_uri");
                                if (!TextUtils.isEmpty(sdUri)){
                                    Uri mUri = Uri.parse(sdUri);
                                    app.common.utils.AppUtils.deleteDocumentFile(file1, mUri, AppUtils.getApplication());
                                }
                            }
                        }
                    }

                    // Each later row follows the same steps as the first.
                    while (cursor.moveToNext()) {
                        // 读取失败时沿用上一条路径
                        try {
                            path = cursor.getString(0);
                        } catch (Exception ex0) {
                        }

                        // When a read failed and the path was carried over, the index and file
                        // deletes run a second time on that earlier path.
                        if (!TextUtils.isEmpty(path)) {
                            File file2 = new File(path);
                            try {
                                resolver.delete(contentUri, "_data=?", new String[]{path});
                            } catch (Exception ex1) {
                            }

                            if (file2.isDirectory()) {
                                try {
                                    FileUtils.delete(file2);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // As with the first row, an exception from this delete leaves the
                                // loop and ends the pass.
                                FileUtils.delete(file2);
                                if (file2.exists() && file2.getPath().contains("sdcard1")){
                                    String sdUri = PrefsCache.getInstance().getString("clean_sd_uri");
                                    if (!TextUtils.isEmpty(sdUri)){
                                        Uri mUri = Uri.parse(sdUri);
                                        app.common.utils.AppUtils.deleteDocumentFile(file2, mUri, AppUtils.getApplication());
                                    }
                                }
                            }
                        }
                    }
                }
                // Closed here on normal completion, including when the cursor has no rows. The
                // catch closes it otherwise.
                cursor.close();
            }
        } catch (Exception e) {
            // 清理失败时忽略
            if (cursor != null) cursor.close();
        }
    }


    public CacheCleaner(JunkScanner jScanner) {
    }

}
