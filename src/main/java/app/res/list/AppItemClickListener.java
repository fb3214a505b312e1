package app.res.list;

import android.content.pm.PackageInfo;
import android.view.View;

import com.daldedex.cleaner.biz_filemanager.AppUninstallActivity;

import app.res2.ActivityCallbackHolder;

import i.c.a.d_2;

/* 卸载app点击事件监听 (列表项)*/
public final class AppItemClickListener implements View.OnClickListener {

    public final UninstallAdapter adapter;

    // 列表项position
    public final int position;
    public final PackageInfo packageInfo;

    @Override
    public void onClick(View view) {
        // The callback is read from the adapter at click time, not captured when the listener is
        // built.
        UninstallAdapter.ClickCallback mClickCallback = adapter.clickCallback;
        if (mClickCallback == null) {
            d_2.a("mClickCallback");
            // With no callback the click stops here, and throw null raises a NullPointerException.
            throw null;
        }

        if (mClickCallback != null) {
            int position = this.position;
            String packageName = this.packageInfo.packageName;
            d_2.a((Object) packageName, "packageInfo.packageName");

            // The callback must be an ActivityCallbackHolder, or this cast throws
            // ClassCastException.
            ActivityCallbackHolder holder = (ActivityCallbackHolder) mClickCallback;
            // The position is stored before the uninstall starts.
            AppUninstallActivity.setSelectedPosition(holder.activity, position);
            AppUninstallActivity activity = holder.activity;
            AppUninstallActivity.uninstallApp(activity, activity, packageName);
        } else {
            d_2.a("mClickCallback");
            throw null;
        }
    }

    public AppItemClickListener(UninstallAdapter adapter, int position, PackageInfo packageInfo) {
        this.adapter = adapter;
        this.position = position;
        this.packageInfo = packageInfo;
    }
}
