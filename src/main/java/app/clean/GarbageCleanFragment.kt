package app.clean

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import android.widget.Toast

import com.airbnb.lottie.LottieAnimationView

import com.cleaner.app.common.base.BaseFragment
import app.shared.core.service.locator.EngineLocator
import app.engine.lib.garbage.GarbageCleanEngine
import app.cleanup.storage.AppUtils
import app.cleanup.storage.DateUtils
import app.cleanup.storage.PrefsCache
import app.executor.TaskExecutor

import java.math.RoundingMode
import java.text.DecimalFormat

class GarbageCleanFragment : BaseFragment() {
    var cleaning = false
    var animator: ValueAnimator? = null

    override fun a(view: View, savedInstanceState: Bundle?) {
        val cleaner = EngineLocator.getEngine(GarbageCleanEngine::class.java) as GarbageCleanEngine
        // The size is read before being reset to 0, so the screen shows the amount about to be
        // deleted.
        val totalSize = cleaner.totalSize
        cleaner.totalSize = 0L
        cleaner.startTime = System.currentTimeMillis()
        val prefs = PrefsCache.getInstance()
        val today = DateUtils.getTodayIndex()
        val editor = prefs.editor
        // With a null editor, today's clean is not recorded.
        if (editor != null) {
            editor.putInt("clean_last_click_clean_garbage", today)
            editor.apply()
        }
        // Deletion runs on the executor, so the UI thread stays free for the animation.
        TaskExecutor.INSTANCE.submit(0) { cleaner.deleteItems() }
        val formatted = AppUtils.formatSizeParts(totalSize, true)
        H?.findViewById<TextView>(ResourceIds.tv_garbage_cleaning_title_unit)!!
            .setText(formatted.second)
        H?.findViewById<LottieAnimationView>(ResourceIds.lottie_anim_view)!!.h()
        H?.findViewById<LottieAnimationView>(ResourceIds.lottie_anim_view)!!
            .a(CleanAnimationListener(this, formatted))
        // Counts down from the formatted number to 0 over 2 s.
        val animator = ValueAnimator.ofFloat(*floatArrayOf(formatted.first, 0f))
        animator.duration = 2000L
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener { anim ->
            val title = H?.findViewById<TextView>(ResourceIds.tv_garbage_cleaning_title)
            if (title != null) {
                val value = anim.animatedValue as Float
                // "0.#" with FLOOR shows at most one decimal, rounded down. For example, 12.46
                // shows "12.4" and 0.05 shows "0".
                val format = DecimalFormat("0.#")
                format.roundingMode = RoundingMode.FLOOR
                title.text = format.format(value)
            }
        }
        animator.start()
    }

    override fun canGoBack(): Boolean {
        val canGoBack = !cleaning
        if (canGoBack && !TextUtils.isEmpty("清理中……")) {
            Toast.makeText(k(), "清理中……", Toast.LENGTH_SHORT).show()
        }
        return canGoBack
    }

    override fun getLayoutId(): Int {
        return LayoutRes.fragment_garbage_clean
    }

    override fun x() {
        F = true
        animator?.end()
    }

    /**
     * For example, Pair(12.5f, "MB") gives "12.5 MB".
     */
    fun formatSize(pair: Pair<Float, String>): String {
        return "${pair.first} ${pair.second}"
    }
}
