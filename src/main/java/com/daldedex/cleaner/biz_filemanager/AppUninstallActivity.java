/*
 * Lists the installed apps so the user can remove them through the system uninstall screen.
 * onCreate binds the views, registers a PackageRemovedReceiver for package-removal broadcasts and
 * hands an InstalledAppsLoadTask to TaskExecutor. bindApps puts a list of PackageInfo into an
 * UninstallAdapter, whose clicks go through an ActivityCallbackHolder wrapping this activity. The
 * static methods at the end read or write the views, the adapter, the app count and the selected
 * item position for outside callers. The receiver registered in onCreate is unregistered in
 * onDestroy.
 */
package com.daldedex.cleaner.biz_filemanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldedex.cleaner.ui.loading.LoadingView;

import app.base.BaseActivity;
import app.res2.ActivityCallbackHolder;
import app.res2.FinishClickListener;
import app.res2.InstalledAppsLoadTask;
import app.clean.ads.ResourceIds;
import app.res2.PackageRemovedReceiver;
import app.res2.StringResources;
import com.daldedex.cleaner.R;
import app.res.list.UninstallAdapter;

import app.executor.TaskExecutor;

import java.util.List;

@Route(path = "/app/uninstall")
public class AppUninstallActivity extends BaseActivity {
    public TextView tv_head;
    public TextView tv_app_install_count;
    public RecyclerView rv_app_list;
    public LoadingView loadingView;
    public LinearLayout ll_app_content;
    /**
     * Written only through setAppCount and read through getAppCount.
     */
    public int mAppCount;

    /**
     * Created once in onCreate and unregistered in onDestroy, so it lives as long as the activity.
     */
    public BroadcastReceiver packageReceiver;
    /**
     * Holds -1 until setItemPosition stores a list position.
     */
    public int mItemPosition = -1;
    public UninstallAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_uninstall_main);
        tv_head = findViewById(ResourceIds.tv_title);
        tv_app_install_count = findViewById(R.id.tv_app_install_count);
        rv_app_list = findViewById(R.id.rv_app_opt_list);
        loadingView = findViewById(R.id.app_uninstall_loading);
        ll_app_content = findViewById(R.id.ll_app_content);
        findViewById(ResourceIds.title_layout).setOnClickListener(new  FinishClickListener(this));
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package-removal broadcasts carry a "package:" data URI, so the filter must name that
        // scheme or it will not match them.
        filter.addDataScheme("package");
        // Reuses a receiver that already exists instead of replacing it.
        if (packageReceiver == null) {
            packageReceiver = new  PackageRemovedReceiver(this);
        }
        // A failed registration is swallowed, so the screen still loads; onDestroy guards its
        // unregister call in the same way.
        try {
            this.registerReceiver(packageReceiver, filter);
        } catch (Exception e) {
        }
        // The app list is not built here; the loader task is given this activity and submitted to
        // TaskExecutor with argument 0.
        InstalledAppsLoadTask task = new InstalledAppsLoadTask(this);
        TaskExecutor.instance.submit(0, task);
        tv_head.setText(this.getString(StringResources.app_uninstall_title));
    }

    /**
     * Builds a URI such as "package:com.example.app" and starts ACTION_DELETE with it, which opens
     * the system uninstall prompt for that package. NEW_TASK lets the call work when the context
     * is not an activity. Any failure, such as no handler for the intent, is ignored.
     */
    public final void startUninstall(Context context, String packageName) {
        try {
            Intent intent = new Intent();
            Uri packageURI = Uri.parse(new StringBuilder("package:").append(packageName).toString());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_DELETE);
            intent.setData(packageURI);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Copies the field into a local variable so the null check and the unregister call use the
        // same reference.
        BroadcastReceiver packageReceiver = this.packageReceiver;
        if (packageReceiver != null) {
            try {
                this.unregisterReceiver(packageReceiver);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Each call creates a new layout manager and adapter, replacing whatever the list showed
     * before.
     */
    public final void bindApps(List<PackageInfo> apps) {
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_app_list.setLayoutManager(manager);
        mAdapter = new UninstallAdapter(this, apps);
        mAdapter.setClickCallback(new ActivityCallbackHolder(this));
        rv_app_list.setAdapter(mAdapter);
    }

    public static int getItemPosition(AppUninstallActivity activity) {
        return activity.mItemPosition;
    }

    /**
     * Returns the stored value, so the assignment can be used as an expression.
     */
    public static int setItemPosition(AppUninstallActivity activity, int position) {
        activity.mItemPosition = position;
        return position;
    }

    public static void requestUninstall(AppUninstallActivity activity, Context context, String packageName) {
        activity.startUninstall(context, packageName);
    }

    public static void showApps(AppUninstallActivity activity, List list) {
        activity.bindApps(list);
    }

    public static int setAppCount(AppUninstallActivity activity, int count) {
        activity.mAppCount = count;
        return count;
    }

    public static LoadingView getLoadingView(AppUninstallActivity activity) {
        return activity.loadingView;
    }

    public static LinearLayout getContentLayout(AppUninstallActivity activity) {
        return activity.ll_app_content;
    }

    public static int getAppCount(AppUninstallActivity activity) {
        return activity.mAppCount;
    }

    public static TextView getInstallCountView(AppUninstallActivity activity) {
        return activity.tv_app_install_count;
    }

    public static RecyclerView getAppListView(AppUninstallActivity activity) {
        return activity.rv_app_list;
    }

    public static UninstallAdapter getAdapter(AppUninstallActivity activity) {
        return activity.mAdapter;
    }
}
