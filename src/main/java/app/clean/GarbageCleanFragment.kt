/*
 * Runs the garbage cleaning screen: it takes the size the scanner found, starts deletion on a
 * background task, and counts that size down to zero on screen while a Lottie animation plays. The
 * scanner's totalSize is read before it is reset to zero, so the screen shows the found amount
 * while later reads start from zero. The formatted size pair feeds both the unit label and the
 * CleanAnimationEndListener.
 */
package app.clean

import android.animation.ValueAnimator
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import android.widget.Toast

import com.airbnb.lottie.LottieAnimationView

import com.cleaner.app.common.base.BaseFragment
import app.shared.core.service.locator.EngineLocator
import app.scan.CleanScanner
import com.daldedex.cleaner.R
import app.cleanup.storage.AppUtils
import app.cleanup.storage.DateUtils
import app.cleanup.storage.PrefsCache
import app.executor.TaskExecutor

import java.math.RoundingMode
import java.text.DecimalFormat

class GarbageCleanFragment : BaseFragment() {
    /**
     * For as long as this stays false, canGoBack shows a toast and returns true.
     */
    @JvmField var cleaned = false
    var animator: ValueAnimator? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val cleaner = EngineLocator.getEngine(CleanScanner::class.java)
        val totalSize = cleaner.totalSize
        cleaner.totalSize = 0L
        cleaner.startTime = System.currentTimeMillis()
        val prefs = PrefsCache.getInstance()
        val today = DateUtils.getTodayIndex()
        val editor = prefs.editor
        if (editor != null) {
            editor.putInt("clean_last_click_clean_garbage", today)
            editor.apply()
        }
        // The ongoing notification's clean cell reads this status.
        app.common.utils.AppUtils.getPreferences(requireContext()).edit().putBoolean("sp_clean_status", true).apply()
        // Deletion runs on the executor while the count-down plays, so the number shown does not
        // follow actual deletion progress.
        TaskExecutor.instance.submit(0) { cleaner.deleteItems() }
        val formatted = AppUtils.formatSizeParts(totalSize, true)
        this.view?.findViewById<TextView>(R.id.tv_garbage_cleaning_title_unit)!!
            .setText(formatted.second)
        this.view?.findViewById<LottieAnimationView>(R.id.lottie_anim_view)!!.playAnimation()
        this.view?.findViewById<LottieAnimationView>(R.id.lottie_anim_view)!!
            .addAnimatorListener(CleanAnimationEndListener(this, formatted))
        // Counts from the numeric part of the formatted size down to zero, so a pair of (356.8,
        // MB) starts the title at 356.8.
        val animator = ValueAnimator.ofFloat(formatted.first, 0f).also { this.animator = it }
        animator.duration = 2000L
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener { anim ->
            val title = this.view?.findViewById<TextView>(R.id.tv_garbage_cleaning_title)
            if (title != null) {
                val value = anim.animatedValue as Float
                val format = DecimalFormat("0.#")
                // FLOOR drops extra digits instead of rounding them, so 12.37 shows as 12.3.
                format.roundingMode = RoundingMode.FLOOR
                title.text = format.format(value)
            }
        }
        animator.start()
    }

    override fun canGoBack(): Boolean {
        val stillCleaning = !cleaned
        if (stillCleaning) {
            Toast.makeText(requireContext(), "清理中……", Toast.LENGTH_SHORT).show()
        }
        return stillCleaning
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_garbage_clean
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // end() jumps the count to zero and fires the update listener once more; the null check on
        // the title covers a view that is already gone.
        animator?.end()
    }

    /**
     * Joins number and unit with a space, so (12.5, MB) gives 12.5 MB.
     */
    fun formatSize(pair: Pair<Float, String>): String {
        return "${pair.first} ${pair.second}"
    }
}
