/*
 * Replaces ARouter's class-name lookup under Robolectric, listing the classes of a package from
 * every class path directory that holds it.
 */
package com.daldedex.cleaner;

import android.content.Context;
import com.alibaba.android.arouter.utils.ClassUtils;
import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Robolectric has no dex files: ARouter's route classes are listed from the class path instead. */
@Implements(ClassUtils.class)
public class ShadowClassUtils {
  @Implementation
  public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
    Set<String> names = new HashSet<>();
    // Each class path root that has a folder for the package gives one URL; for com.a that is the
    // folder com/a under that root.
    Enumeration<URL> dirs = ShadowClassUtils.class.getClassLoader().getResources(packageName.replace('.', '/'));
    while (dirs.hasMoreElements()) {
      File[] files = new File(dirs.nextElement().toURI()).listFiles();
      // listFiles gives null when the URL is not a plain directory, so that root is skipped.
      if (files == null) continue;
      for (File f : files) {
        String n = f.getName();
        // Removes the 6 characters of ".class", so Foo.class in com.a becomes com.a.Foo; nested
        // class files are included, and subfolders are not entered.
        if (n.endsWith(".class")) names.add(packageName + "." + n.substring(0, n.length() - 6));
      }
    }
    return names;
  }
}
