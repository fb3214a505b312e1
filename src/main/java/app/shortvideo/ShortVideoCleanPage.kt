/*
 * Drives the short-video clean screen as a single header item. Creating its view holder wires the
 * scan task's callbacks, feeds the header strings and the found app icons into the
 * ShortVideoView2, and starts the scan. The Lottie animation's progress then decides when to
 * finish: at 0.9 it stops the animation, stores the clean time and swaps in a BoostResultFragment
 * with a generated summary. scannedPackages is shared across scan callbacks so that each package's
 * icon is shown at most once.
 */
package app.shortvideo

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.daldedex.cleaner.biz_shortvideo.widget.ShortVideoView2
import app.cleaner.JunkScanTask
import app.cleaner.ScanListener
import app.clean.model2.ShortVideoInfo
import app.cleanresult.ui.BoostResultFragment
import app.cleanup.storage.AppUtils as StorageAppUtils
import app.storage.kv.KvStoreHelper
import com.daldedex.cleaner.R
import app.shortvideo.model.ShortVideoHeaderModel
import app.startup.util.DpUtils
import com.cleaner.app.feature.adapter.BaseItemAdapter
import app.common.utils.AppUtils
import app.shared.core.service.locator.EngineLocator
import kotlin.random.Random

internal class ShortVideoCleanPage(data: ShortVideoHeaderModel) :
    BaseItemAdapter<ShortVideoHeaderModel, RecyclerView.ViewHolder>(data) {

    /**
     * The service is nullable, and every use goes through a safe call, so the view still builds
     * when no scan task is available.
     */
    @JvmField
    val cleanService: JunkScanTask? = EngineLocator.get(
        JunkScanTask::class.java
    )

    /**
     * Package names already handled, including those whose icon lookup returned null, so repeated
     * scan results are ignored.
     */
    private val scannedPackages = ArrayList<String>()
    private val headerTexts: Array<String>

    init {
        // Falls back to the application's resources when StorageAppUtils.resources is null.
        val res = StorageAppUtils.resources ?: StorageAppUtils.getApplication().resources
        headerTexts = res.getStringArray(R.array.layout_)
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_short_video_header
    }

    /**
     * Nothing to bind: all content is pushed into the holder's views from createViewHolder and the
     * scan callbacks.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(AppUtils.getApplication())
            .inflate(getItemLayoutId(), parent, false)
        val holder = ShortVideoViewHolder(view)
        holder.itemView.findViewById<ShortVideoView2>(R.id.short_video_view)
            .setPaddingBottom(DpUtils.dpToPx(450f))

        // Each call reassigns the service's listener and worker to the newest holder; both are set
        // before start() so callbacks are in place when the scan begins.
        cleanService?.listener = ScanListener {
            addPackageIcon(this@ShortVideoCleanPage, holder, it)
        }
        cleanService?.worker = ShortVideoScanListener(holder, this)

        // Each header string from the array is passed to the same view, in array order.
        headerTexts.forEach {
            holder.itemView.findViewById<ShortVideoView2>(R.id.short_video_view)
                .showText(it)
        }
        cleanService?.start()
        // The result page is triggered from this progress listener, not from the scan finishing.
        holder.itemView.findViewById<LottieAnimationView>(R.id.lottie_anim_view)
            .addAnimatorUpdateListener {
                onCleanProgress(holder, this, it)
            }
        return holder
    }

    companion object {

        // Shows each scanned package's icon once.
        fun addPackageIcon(
            adapter: ShortVideoCleanPage,
            holder: RecyclerView.ViewHolder,
            info: ShortVideoInfo
        ) {
            val pkg = info.packageName
            // The package is recorded before the icon lookup, so a package without an icon is not
            // looked up again.
            if (adapter.scannedPackages.contains(pkg)) {
                return
            }
            adapter.scannedPackages.add(pkg)
            val bitmap = StorageAppUtils.getAppIcon(StorageAppUtils.getApplication(), pkg)
            if (bitmap == null) return
            val container =
                holder.itemView.findViewById<ShortVideoView2>(R.id.short_video_view)
            container.showImage(bitmap)
        }

        // Near the end of the animation, records the clean time and opens the result page.
        private fun onCleanProgress(
            holder: ShortVideoViewHolder,
            adapter: ShortVideoCleanPage,
            animator: ValueAnimator
        ) {
            val progress = animator.animatedValue as Float

            // progress runs from 0 to 1; the result page opens at 0.9 instead of waiting for the
            // end.
            if (progress >= 0.9) {
                // Cancelling first stops the progress updates, which would otherwise keep passing
                // the 0.9 check and open the result page repeatedly.
                holder.itemView.findViewById<LottieAnimationView>(R.id.lottie_anim_view)
                    .cancelAnimation()

                KvStoreHelper.putLong( "key_last_short_video_clean_time", System.currentTimeMillis())
                var fragment: Fragment = BoostResultFragment()
                val bundle = Bundle()
                bundle.putString("common_result_arg_nav_title", AppUtils.getString(R.string.short_video_title))
                bundle.putString("common_result_arg_title", AppUtils.getString(R.string.short_video_success_title))
                // Random.nextInt(40, 80) yields 40 to 79, so a draw of 57 gives the summary
                // argument "57%".
                bundle.putString("common_result_arg_summary", AppUtils.getFormattedString(R.string.short_video_success_summary,
                    "${Random.nextInt(40, 80)}%"))
                fragment.arguments = bundle
                // No navigation happens if data or its fm is null.
                adapter.data?.fm?.let { fragmentManager ->
                    val transaction = fragmentManager.beginTransaction()
                    transaction.replace(R.id.fragment_container, fragment)
                    transaction.commit()
                }
            }
        }
    }

}
