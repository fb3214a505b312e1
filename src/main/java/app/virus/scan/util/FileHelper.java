/*
 * File helpers for the scan pipeline: a media-scanner broadcast for a changed file, and a
 * streaming MD5 that CacheManager uses to hash an APK.
 */
package app.virus.scan.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

import app.cleanup.storage.AppUtils;

public class FileHelper {

    /**
     * Asks the media scanner to look at the file again; an empty path is skipped.
     */
    public static void notifyMediaScan(Context context, String path) {
        if (!TextUtils.isEmpty(path)) {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
        }
    }

    public static void notifyMediaScan(String path) {
        // Same as the method above, using the application from AppUtils as the context.
        notifyMediaScan(AppUtils.getApplication(), path);
    }

    /**
     * The file's MD5 in lower-case hex; null when there is no file to read.
     */
    public static String md5(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // try-with-resources closes the stream even when reading fails.
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int length;
            // read returns -1 at end of file; reading in 8 KB blocks keeps large APKs out of
            // memory.
            while ((length = in.read(buffer)) > 0) {
                digest.update(buffer, 0, length);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // Formatting a Byte with %x adds 256 to negative values, so -1 prints as ff.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
