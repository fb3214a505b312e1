/*
 * Click listener for one row of the uninstall list. On a click it takes the adapter's click
 * callback, stores the row's current position on the activity that the callback holds, and asks
 * that activity to uninstall the row's package. The view holder and the package are fixed at
 * construction, while the position is read only at click time.
 */
package app.res.list;

import android.content.pm.PackageInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daldedex.cleaner.biz_filemanager.AppUninstallActivity;

import app.res2.ActivityCallbackHolder;

import kotlin.jvm.internal.Intrinsics;

/* 卸载app点击事件监听 (列表项)*/
public final class AppItemClickListener implements View.OnClickListener {

    public final UninstallAdapter adapter;

    // 列表项 (position 在点击时读取)
    public final RecyclerView.ViewHolder viewHolder;
    public final PackageInfo packageInfo;

    @Override
    public void onClick(View view) {
        // A null callback throws Kotlin's uninitialized-property exception, so the adapter's
        // callback must be set before any row can be clicked.
        UninstallAdapter.ClickCallback mClickCallback = adapter.clickCallback;
        if (mClickCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mClickCallback");
            throw null;
        }

        if (mClickCallback != null) {
            // Returns RecyclerView.NO_POSITION (-1) while the row is removed or waiting on an
            // adapter update, and that value is stored unchanged.
            int position = viewHolder.getBindingAdapterPosition();
            String packageName = this.packageInfo.packageName;
            Intrinsics.checkExpressionValueIsNotNull(packageName, "packageInfo.packageName");

            // The cast requires the callback to be an ActivityCallbackHolder; any other
            // implementation throws ClassCastException here.
            ActivityCallbackHolder holder = (ActivityCallbackHolder) mClickCallback;
            AppUninstallActivity.setItemPosition(holder.activity, position);
            AppUninstallActivity activity = holder.activity;
            AppUninstallActivity.requestUninstall(activity, activity, packageName);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mClickCallback");
            throw null;
        }
    }

    public AppItemClickListener(UninstallAdapter adapter, RecyclerView.ViewHolder viewHolder, PackageInfo packageInfo) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.packageInfo = packageInfo;
    }
}
