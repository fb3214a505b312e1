package app.res.list

import android.content.Context
import android.content.pm.PackageInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.cleanup.storage.AppUtils
import app.clean.ads.LayoutRes
import app.clean.ads.ResourceIds

/**
 * dataSet is read directly. Changes to the list are not seen until the adapter is notified.
 */
class UninstallAdapter(
    private val context: Context,
    private val dataSet: List<PackageInfo>
) : RecyclerView.Adapter<UninstallAdapter.AppViewHolder>() {
    /**
     * Stays null until setClickCallback is called.
     */
    private var clickCallback: ClickCallback? = null

    /**
     * Label and icon are looked up by package name on every bind. The click listener keeps the
     * position and PackageInfo from this bind.
     */
    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        val packageInfo: PackageInfo = this.dataSet.get(position)
        holder.appName.text = AppUtils.getAppLabel(this.context, packageInfo.packageName)
        holder.icon.setImageBitmap(
            AppUtils.getAppIcon(AppUtils.getApplication(), packageInfo.packageName)
        )
        holder.uninstallButton.setOnClickListener(
            AppItemClickListener(
                this,
                position, packageInfo
            )
        )
    }

    override fun getItemCount(): Int {
        return this.dataSet.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        // attachToRoot is false because RecyclerView attaches the item itself. The parent is
        // passed only for layout params.
        return AppViewHolder(
            LayoutInflater.from(this.context)
                .inflate(LayoutRes.layout_app_uninstall_item, parent, false)
        )
    }

    fun setClickCallback(clickCallback: ClickCallback) {
        this.clickCallback = clickCallback
    }

    class AppViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(ResourceIds.iv_app_icon)
        val appName: TextView = itemView.findViewById(ResourceIds.tv_app_name)
        val uninstallButton: TextView = itemView.findViewById(ResourceIds.tv_app_uninstall)
    }

    interface ClickCallback {
    }
}
