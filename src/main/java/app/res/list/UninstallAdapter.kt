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
import com.daldedex.cleaner.R

/**
 * packages is read directly. Changes to the list are not seen until the adapter is notified.
 */
class UninstallAdapter(
    private val context: Context,
    @JvmField val packages: MutableList<PackageInfo>
) : RecyclerView.Adapter<UninstallAdapter.AppViewHolder>() {
    /**
     * Stays null until setClickCallback is called.
     */
    @JvmField var clickCallback: ClickCallback? = null

    /**
     * Label and icon are looked up by package name on every bind. The click listener keeps the
     * holder and PackageInfo from this bind; the row position is read from the holder at click time.
     */
    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        val packageInfo: PackageInfo = this.packages.get(position)
        holder.appName.text = AppUtils.getAppLabel(this.context, packageInfo.packageName)
        holder.icon.setImageBitmap(
            AppUtils.getAppIcon(AppUtils.getApplication(), packageInfo.packageName)
        )
        holder.uninstallButton.setOnClickListener(
            AppItemClickListener(
                this,
                holder, packageInfo
            )
        )
    }

    override fun getItemCount(): Int {
        return this.packages.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        // attachToRoot is false because RecyclerView attaches the item itself. The parent is
        // passed only for layout params.
        return AppViewHolder(
            LayoutInflater.from(this.context)
                .inflate(R.layout.layout_app_uninstall_item, parent, false)
        )
    }

    fun setClickCallback(clickCallback: ClickCallback) {
        this.clickCallback = clickCallback
    }

    class AppViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.iv_app_icon)
        val appName: TextView = itemView.findViewById(R.id.tv_app_name)
        val uninstallButton: TextView = itemView.findViewById(R.id.tv_app_uninstall)
    }

    interface ClickCallback {
    }
}
