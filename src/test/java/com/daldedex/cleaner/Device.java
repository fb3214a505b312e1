/*
 * Puts test fixtures on the Robolectric device: packages installed into the shadow package
 * manager, and zero-filled files of a given size on external storage.
 */
package com.daldedex.cleaner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.RuntimeEnvironment;

/** What a test puts on the device: installed packages and files on external storage. */
final class Device {
    /**
     * Installs a package with no label, no icon and no APK path.
     */
    static void install(String name, int flags) {
        install(name, null, flags, null);
    }

    /** An app with this label, where given also an icon (a phone gives every app one) and its APK file. */
    static void install(String name, String label, int flags, File apk) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        if (apk != null) {
            // Both source paths point at the given file.
            info.applicationInfo.sourceDir = info.applicationInfo.publicSourceDir = apk.getPath();
        }
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).installPackage(info);
        if (label != null) {
            Bitmap icon = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
            // The colour comes from the name's hash with the alpha byte forced opaque, so
            // different names mostly give different icons.
            icon.eraseColor(0xff000000 | name.hashCode());
            shadowOf(app.getPackageManager()).setApplicationIcon(name, new BitmapDrawable(app.getResources(), icon));
        }
    }

    static File file(String path, int bytes) throws IOException {
        // The path is relative to external storage; parent folders are made, and an existing file
        // is overwritten with exactly that many zero bytes.
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }
}
