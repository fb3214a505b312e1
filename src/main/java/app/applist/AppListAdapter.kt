/*
 * Shows a list of AppInfo entries in a RecyclerView, one row per app with its name and icon
 * bitmap. onCreateViewHolder inflates the row, AppViewHolder finds its views once, and
 * onBindViewHolder fills them from the entry at each position. The list is a public mutable field,
 * so whoever changes it must also notify the adapter.
 */
package app.applist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cleaner.core.common.autoclick.entity.AppInfo
import com.daldedex.cleaner.R

internal class AppListAdapter(private val context: Context, @JvmField val apps: MutableList<AppInfo>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns AppViewHolder.
        val h = holder as AppViewHolder
        val info = apps[position]
        h.name.text = info.name
        h.icon.setImageBitmap(info.icon())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing parent with attachToRoot false lets layout params resolve against the
        // RecyclerView without attaching the row, which the RecyclerView does itself.
        val itemView: View = LayoutInflater.from(context).inflate(
            R.layout.layout_opt_app_item,
            parent, false
        )
        return AppViewHolder(
            itemView
        )
    }

    override fun getItemCount(): Int {
        return apps.size
    }

    class AppViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var icon: ImageView = itemView.findViewById(R.id.iv_app_icon)
        var name: TextView = itemView.findViewById(R.id.tv_app_name)

    }
}
