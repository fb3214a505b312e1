/*
 * Decides where a cleaning feature opens, based on when it last ran, as read from the key-value
 * store. If that time is non-zero and at most 300000 ms old, it opens the shared /common/clean
 * result page with titles in the bundle. Otherwise it opens the feature's own route with an empty
 * bundle. Both methods end with exactly one AppUtils.navigateToPath call. launchGarbageClean
 * stamps the current time when it opens the full route, while launchCleanPage only reads its key
 * and never writes it.
 */
package f.o.a.e.tool.item;

import android.content.Context;
import android.os.Bundle;

import app.common.utils.AppUtils;
import com.daldedex.cleaner.R;
import app.storage.kv.KvStoreHelper;

public final class CleanRouter {

  public static final void launchGarbageClean(Context ctx) {
    Bundle bundle;
    String path;
    // A missing key reads as 0L, which the check below treats as never cleaned.
    long lastCleanTime = KvStoreHelper.getLong("key_last_garbage_clean_time", 0L);
    long now = System.currentTimeMillis();
    // Within five minutes of the last clean, show the shared result page instead
    if (lastCleanTime != 0L && now <= lastCleanTime + 300000L) {
      bundle = new Bundle();
      bundle.putString(
          "common_clean_arg_nav_title",
          AppUtils.getString(R.string.garbage_clean_title)
      );
      bundle.putString(
          "common_clean_arg_title",
          AppUtils.getString(R.string.garbage_clean_result_clean_title)
      );
      bundle.putString(
          "common_clean_arg_summary",
          AppUtils.getString(R.string.garbage_clean_result_clean_summary)
      );
      path = "/common/clean";
    } else {
      // The time is written only here, so showing the result page never extends the window.
      KvStoreHelper.putLong("key_last_garbage_clean_time", now);
      bundle = new Bundle();
      path = "/garbage_clean/garbage_clean";
    }

    AppUtils.navigateToPath(ctx, bundle, path);
  }

  public static final void launchCleanPage(String lastCleanKey,
      String routerPath,
      int navTitleRes,
      int titleRes,
      Integer summaryRes,
      Context context) {
    Bundle bundle;
    String path;
    long lastCleanTime = KvStoreHelper.getLong(lastCleanKey, 0L);
    long now = System.currentTimeMillis();
    // Within five minutes of the last clean, show the shared result page instead
    if (lastCleanTime != 0L && now <= lastCleanTime + 300000L) {
      bundle = new Bundle();
      bundle.putString("common_clean_arg_nav_title", AppUtils.getString(navTitleRes));
      bundle.putString("common_clean_arg_title", AppUtils.getString(titleRes));
      // A null summaryRes leaves the summary entry out of the bundle entirely.
      if (summaryRes != null) {
          bundle.putString("common_clean_arg_summary", AppUtils.getString(summaryRes));
      }

      path = "/common/clean";
    } else {
      bundle = new Bundle();
      // No timestamp is written on this path.
      path = routerPath;
    }

    AppUtils.navigateToPath(context, bundle, path);
  }


}
