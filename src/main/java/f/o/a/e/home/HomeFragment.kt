/*
 * Builds the home screen as a RecyclerView whose first row is a header item and whose later rows
 * are function cards. Each card's click handler opens either a scan page or, within five minutes
 * of that feature's last recorded time, a shared result page. When the view is created, the
 * fragment registers itself as the progress listener of a CleanScanner engine and starts a scan on
 * a pooled thread unless one is already running. On first launch it also lays a guide overlay over
 * the window. Scan sizes arrive through updateCacheSize, which fills the guide and header and
 * advances their color backgrounds. Leaving for a clean page sets needsRefresh, so the next
 * onResume cancels the engine and shows the header's safe background.
 */
package f.o.a.e.home

import android.app.ActivityManager
import android.graphics.Color
import android.os.Bundle
import android.os.HandlerThread
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daldedex.cleaner.biz_home.MainActivity
import com.daldedex.cleaner.biz_home.widget.ColorChangeBackground
import app.clean.ads.DrawableIds
import app.clean.ads.HomeMarker
import com.daldedex.cleaner.R
import app.clean.ads.ResourceIds
import app.clean.ads.StringIds
import home.cleanfunction.model.CleanFunctionModel
import home.cleanfunction.model.HomeHeaderModel
import home.cleanfunction.ui.CleanFunctionItem
import home.cleanfunction.ui.HomeHeaderItem
import com.cleaner.app.feature.adapter.CleanDataHolder
import com.cleaner.app.common.base.BaseFragment
import app.common.utils.AppUtils
import app.shared.core.service.locator.EngineLocator
import app.scan.DefaultProgressListener
import app.scan.ProgressListener
import app.executor.TaskExecutor
import app.cleaner.core.common.autoclick.AutoClickManager
import app.cleanup.storage.AppUtils as SystemUtils
import app.storage.kv.KvStoreHelper
import app.storage.kv.MmkvKvStore
import app.scan.CleanHandler
import app.scan.CleanScanner
import java.util.Random

/**
 * Of the listener callbacks written here, onProgress and onMessage have empty bodies, so scan
 * output reaches the screen only through updateCacheSize and updateGuideMemoryText.
 */
class HomeFragment : BaseFragment(), ProgressListener, HomeMarker {

    /**
     * The lookup result is cast to CleanScanner, so any other type from the locator fails with
     * ClassCastException when the fragment is constructed.
     */
    private val cleanEngine = EngineLocator.getEngine(CleanScanner::class.java) as CleanScanner

    // Home header
    private lateinit var homeHeaderModel: HomeHeaderModel
    /**
     * boundHolder may be null while the header row is not bound, so every access to it goes
     * through safe calls and does nothing in that case.
     */
    private lateinit var homeHeaderItem: HomeHeaderItem

    // Boost function
    private lateinit var boostFunctionModel: CleanFunctionModel

    // Adapter
    private lateinit var adapter: CleanDataHolder

    // Guide view
    var guideView: View? = null

    // Flag: header background needs refresh on resume
    private var needsRefresh = false

    override fun getLayoutId(): Int = R.layout.fragment_clean

    override fun updateCacheSize(totalSize: Long) {
        // The size comes from the engine's totalSize, not from the totalSize parameter; the
        // numeric part is truncated, so a first part of 123.7 shows as "123".
        val pair = SystemUtils.formatSizeParts(cleanEngine.totalSize, true)
        guideView?.findViewById<AppCompatTextView>(ResourceIds.tv_home_guide_garbage_size)?.text =
            (pair.first as Number).toFloat().toInt().toString()
        guideView?.findViewById<AppCompatTextView>(ResourceIds.tv_home_guide_garbage_unit)?.text =
            pair.second as CharSequence?

        val currentSize = cleanEngine.totalSize
        homeHeaderModel.totalSize = currentSize
        // Both branches do the same work, so any size above 50 MiB (52,428,800 bytes) sets the
        // flag and advances the nav bar once per call; 30 MiB leaves the flag as it was, which is
        // false from onViewCreated.
        if (currentSize > 1024 * 1024 * 100L) {
            homeHeaderModel.needChangeColor = true
            view?.findViewById<ColorChangeBackground>(ResourceIds.home_nav_bar_bg)?.advance()
        } else if (currentSize > 1024 * 1024 * 50L) {
            homeHeaderModel.needChangeColor = true
            view?.findViewById<ColorChangeBackground>(ResourceIds.home_nav_bar_bg)?.advance()
        }

        // 更新首页标题
        val header = homeHeaderItem.data
        if (header != null) {
            // The summary uses the header's own totalSize, which was assigned just above through
            // homeHeaderModel.
            val formatSize = SystemUtils.formatSize(header.totalSize, true)
            homeHeaderItem.boundHolder?.itemView?.findViewById<TextView>(ResourceIds.tv_home_header_clean_summary)?.text =
                AppUtils.getFormattedString(StringIds.home_header_clean_summary, formatSize)
            // Each update that finds the flag set advances the header background one more step, so
            // repeated size callbacks keep advancing it.
            if (header.needChangeColor) {
                homeHeaderItem.boundHolder?.itemView?.findViewById<ColorChangeBackground>(ResourceIds.home_header_bg)?.advance()
            }
        }
    }

    override fun onPause() {
        // Stops the nav bar color animation before the fragment is paused.
        view?.findViewById<ColorChangeBackground>(ResourceIds.home_nav_bar_bg)?.cancelAnimation()
        super.onPause()
    }

    /**
     * The listener is reset only if it still points to this fragment, so a newer fragment that
     * already registered itself is not overwritten.
     */
    override fun onDestroyView() {
        // The shared engine outlives this view; onViewCreated hands it this fragment again.
        if (cleanEngine.listener === this) cleanEngine.listener = DefaultProgressListener()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before anything else, so one click that left the screen causes
        // exactly one refresh when the screen resumes.
        if (needsRefresh) {
            needsRefresh = false
            cleanEngine.cancel()
            // The refresh runs 200 ms later on the main handler; if the view is gone by then, the
            // view?. and boundHolder?. calls skip the updates.
            SystemUtils.getMainHandler().postDelayed({
                refreshHeaderSafeBackground()
            }, 200)
        }
    }

    /**
     * 恢复首页安全背景，并显示清理完成标题。
     */
    private fun refreshHeaderSafeBackground() {
        // The nav bar and the header both get the same safe drawable, and the summary text is
        // replaced; a later updateCacheSize call can overwrite that text and advance the
        // background again.
        view?.findViewById<ColorChangeBackground>(ResourceIds.home_nav_bar_bg)
            ?.setMainBackground(DrawableIds.shape_home_header_safe_bg)
        val safeDrawable = DrawableIds.shape_home_header_safe_bg
        homeHeaderItem.boundHolder?.itemView?.findViewById<ColorChangeBackground>(ResourceIds.home_header_bg)
            ?.setMainBackground(safeDrawable)
        homeHeaderItem.boundHolder?.itemView?.findViewById<TextView>(ResourceIds.tv_home_header_clean_summary)?.text =
            getString(StringIds.garbage_clean_result_clean_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // 首页加载完成
        (activity as MainActivity).setPendingPage(this)

        val layoutManager = LinearLayoutManager(context)
        // requireView() returns the same view passed in here, since onViewCreated runs after the
        // view is set.
        requireView().findViewById<RecyclerView>(ResourceIds.rv_home).layoutManager = layoutManager
        adapter = CleanDataHolder(requireContext())
        requireView().findViewById<RecyclerView>(ResourceIds.rv_home).adapter = adapter

        // 状态栏占位视图（未添加到列表）
        val statusBarView = View(context)
        statusBarView.layoutParams = ConstraintLayout.LayoutParams(-1, 20)
        statusBarView.setBackgroundResource(R.drawable.home_function_header_status_bar)

        // Order matters: the header must stay at index 0 and the boost card at index 1, because
        // onBoostClicked refreshes position 1.
        val items = mutableListOf<Any>()

        // 初始化header视图
        homeHeaderModel = HomeHeaderModel(0L, false, null)
        homeHeaderItem = HomeHeaderItem(homeHeaderModel)
        homeHeaderModel.clickListener = View.OnClickListener { onGuideBackgroundClicked(it) }
        items.add(homeHeaderItem)

        // ======= 加速（动态更新百分比）=======
        val boostSummary = getString(StringIds.home_function_boost_summary, getMemoryPercent(), "%")
        val boostSpannable = SpannableString(boostSummary)
        boostSpannable.setSpan(ForegroundColorSpan(Color.RED), 5, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        boostFunctionModel = CleanFunctionModel(
            StringIds.home_function_boost_title,
            StringIds.home_function_boost_summary,
            boostSpannable,
            StringIds.home_function_boost_button,
            DrawableIds.home_function_boost,
            View.OnClickListener { onBoostClicked(it) }
        )
        items.add(CleanFunctionItem(boostFunctionModel))

        // ======= 微信清理（以下功能都仅有时间判断，不进行动态更新）=======
        val pellaNiaModel = CleanFunctionModel(
            StringIds.home_function_wx_clean_title,
            StringIds.home_function_wx_clean_summary,
            null,
            StringIds.home_function_wx_clean_button,
            DrawableIds.home_function_wx_clean,
            View.OnClickListener { onPellaNiaClicked(it) }
        )
        items.add(CleanFunctionItem(pellaNiaModel))

        // ======= 短视频缓存 =======
        val shortVideoModel = CleanFunctionModel(
            StringIds.home_function_short_video_title,
            StringIds.home_function_short_video_summary,
            null,
            StringIds.home_function_short_video_button,
            DrawableIds.home_clean_short_video,
            View.OnClickListener { onShortVideoClicked(it) }
        )
        items.add(CleanFunctionItem(shortVideoModel))

        // ======= 病毒查杀 =======
        val antivirusModel = CleanFunctionModel(
            StringIds.home_function_antivirus_title,
            StringIds.home_function_antivirus_summary,
            null,
            StringIds.home_function_antivirus_button,
            DrawableIds.home_function_antivirus,
            View.OnClickListener { onAntivirusClicked(it) }
        )
        items.add(CleanFunctionItem(antivirusModel))

        // ======= 一键降温（仅有时间判断，不进行动态更新）=======
        val coolDownTemp = Random().nextFloat() * 2 + 1
        val coolDownText = coolDownTemp.toString().substring(0, 3)
        val coolDownSummary = getString(StringIds.home_function_cool_down_summary, coolDownText, "C")
        val coolDownSpannable = SpannableString(coolDownSummary)
        // The red range starts at index 5 and spans the 3 number characters plus one more, i.e.
        // indices 5 to 9.
        coolDownSpannable.setSpan(ForegroundColorSpan(Color.RED), 5, coolDownText.length + 1 + 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val coolDownModel = CleanFunctionModel(
            StringIds.home_function_cool_down_title,
            StringIds.home_function_cool_down_summary,
            coolDownSpannable,
            StringIds.home_function_cool_down_button,
            DrawableIds.home_function_cool_down,
            View.OnClickListener { onCoolDownClicked(it) }
        )
        items.add(CleanFunctionItem(coolDownModel))

        // ======= 一键省电======
        val autoClickCnt = AutoClickManager.appCount
        var autoClickText = autoClickCnt.toString()
        // A count of zero or less is replaced by the fixed text, so the summary never shows a zero
        // or negative count.
        if (autoClickCnt <= 0) {
            autoClickText = "多个"
        }
        val savePowerSummary = getString(StringIds.tv_home_function_save_power_summary, autoClickText)
        val savePowerSpannable = SpannableString(savePowerSummary)
        // The span covers the count text plus one more character, e.g. a count of 12 colors
        // indices 0 to 3; the same text and span rule are reused for the optimization card.
        savePowerSpannable.setSpan(ForegroundColorSpan(Color.RED), 0, autoClickText.length + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val savePowerModel = CleanFunctionModel(
            StringIds.tv_home_function_save_power_title,
            StringIds.tv_home_function_save_power_summary,
            savePowerSpannable,
            StringIds.tv_home_function_save_power_button,
            DrawableIds.home_function_save_power,
            View.OnClickListener { onSavePowerClicked(it) }
        )
        items.add(CleanFunctionItem(savePowerModel))

        // ======= 系统优化==========
        val optimizationSummary = getString(StringIds.tv_home_function_optimization_summary, autoClickText)
        val optimizationSpannable = SpannableString(optimizationSummary)
        optimizationSpannable.setSpan(ForegroundColorSpan(Color.RED), 0, autoClickText.length + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val optimizationModel = CleanFunctionModel(
            StringIds.tv_home_function_optimization_title,
            StringIds.tv_home_function_optimization_summary,
            optimizationSpannable,
            StringIds.tv_home_function_optimization_button,
            DrawableIds.home_function_optimization,
            View.OnClickListener { onOptimizationClicked(it) }
        )
        items.add(CleanFunctionItem(optimizationModel))

        adapter.setItems(items, true)

        // The listener is registered before the scan may start, so progress from a scan started
        // below reaches this fragment; if a scan is already running, only the listener changes.
        cleanEngine.listener = this

        // 启动垃圾扫描（已在扫描中则跳过）
        val engine = cleanEngine
        // The check and the setting of running happen under the engine's lock, so when two callers
        // race, only one sees running false and performs the reset and start below.
        var started = false
        try {
            engine.lock.lock()
            if (!engine.running) {
                engine.running = true
                engine.cancelled = false
                started = true
            }
        } finally {
            engine.lock.unlock()
        }
        if (started) {
            // The reset runs outside the lock; the running flag set above keeps other callers from
            // starting a second scan meanwhile.
            engine.otherScanned = false
            engine.adScanned = false
            engine.remainScanned = false
            engine.systemCacheScanned = false
            engine.memoryScanned = false
            engine.appCacheScanned = false
            engine.pathsLoaded = false
            // Existing lists are cleared in place rather than replaced, so any holder of the same
            // list instance sees it empty; a missing list is created.
            val appCacheItems = engine.scannedEntries
            if (appCacheItems == null) {
                engine.scannedEntries = ArrayList()
            } else {
                appCacheItems.clear()
            }
            val appCacheGroups = engine.cacheItems
            if (appCacheGroups == null) {
                engine.cacheItems = ArrayList()
            } else {
                appCacheGroups.clear()
            }
            val adItems = engine.adItems
            if (adItems == null) {
                engine.adItems = ArrayList()
            } else {
                adItems.clear()
            }
            val residualItems = engine.remainItems
            if (residualItems == null) {
                engine.remainItems = ArrayList()
            } else {
                residualItems.clear()
            }
            val apkItems = engine.otherItems
            if (apkItems == null) {
                engine.otherItems = ArrayList()
            } else {
                apkItems.clear()
            }
            val memoryItems = engine.junkItems
            if (memoryItems == null) {
                engine.junkItems = ArrayList()
            } else {
                memoryItems.clear()
            }
            val residualGroups = engine.allItems
            if (residualGroups == null) {
                engine.allItems = ArrayList()
            } else {
                residualGroups.clear()
            }
            val systemCacheItems = engine.systemCacheItems
            if (systemCacheItems == null) {
                engine.systemCacheItems = ArrayList()
            } else {
                systemCacheItems.clear()
            }
            // The worker thread is created and started once, then reused by later scans; it must
            // be started before its looper is read below, since the handler is bound to that
            // looper.
            if (engine.workThread == null) {
                engine.workThread = HandlerThread("handler_thread")
                engine.workThread.start()
            }
            if (engine.workHandler == null) {
                val looper = engine.workThread.looper
                engine.workHandler = CleanHandler(looper, engine)
            }
            // The scan itself runs on the executor pool at priority 0, not on the main thread.
            TaskExecutor.instance.pool.execute(TaskExecutor.PrioritizedRunnable(0, Runnable { engine.startScan() }))
        }

        // 首次显示引导
        val kvStore = KvStoreHelper.store as MmkvKvStore
        // The flag is stored before the guide is shown, so the guide appears at most once per
        // key-value store, even if it is never dismissed.
        if (!kvStore.mmkv.getBoolean("key_is_guide_show", false)) {
            kvStore.mmkv.putBoolean("key_is_guide_show", true)
            // Attaching to the activity's decor view with match-parent size (-1, -1) makes the
            // overlay cover the whole window; activity!! throws if the fragment is detached.
            val decorView = activity!!.window.decorView as ViewGroup
            guideView = LayoutInflater.from(requireContext()).inflate(R.layout.guide_home_clean, null, false)
            // Tapping the background only removes the overlay, while the card and the button go
            // through dismissGuide, which also records the time and navigates.
            guideView?.setOnClickListener { removeGuideView(decorView, it) }
            guideView?.findViewById<ConstraintLayout>(ResourceIds.iv_home_function_guide)?.setOnClickListener { onGuideClicked(decorView, it) }
            guideView?.findViewById<AppCompatButton>(ResourceIds.guide_btn_clean)?.setOnClickListener { onGuideCleanClicked(decorView, it) }
            decorView.addView(guideView, -1, -1)
            val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_home_header_wind)
            anim.interpolator = LinearInterpolator()
            guideView?.findViewById<AppCompatImageView>(ResourceIds.iv_home_guide_circle)?.startAnimation(anim)
        }
    }

    /**
     * Only detaches the overlay: needsRefresh stays unchanged and no navigation happens.
     */
    private fun removeGuideView(decorView: ViewGroup, it: View) {
        decorView.removeView(guideView)
    }

    /** 点击首页头部 → 标记返回后刷新 */
    private fun onGuideBackgroundClicked(it: View) {
        needsRefresh = true
    }

    /** 点击立即清理按钮 → 记录时间 + 跳转扫描 + 移除引导 */
    private fun onGuideCleanClicked(decorView: ViewGroup, it: View) {
        dismissGuide(decorView)
    }

    /** 点击引导卡片 → 记录时间 + 跳转扫描 + 移除引导 */
    private fun onGuideClicked(decorView: ViewGroup, it: View) {
        dismissGuide(decorView)
    }

    /** 关闭引导的公共逻辑 */
    fun dismissGuide(decorView: ViewGroup) {
        // Setting needsRefresh makes the return to this screen run the safe-background refresh in
        // onResume; the overlay is removed after navigation has been requested.
        needsRefresh = true
        KvStoreHelper.putLong("key_last_garbage_clean_time", System.currentTimeMillis())
        AppUtils.navigateToPath(context, Bundle(), "/garbage_clean/garbage_clean")
        decorView.removeView(guideView)
    }

    private fun onBoostClicked(it: View) {
        val lastTime = KvStoreHelper.getLong("key_last_boost_time", 0L)
        val now = System.currentTimeMillis()
        // The condition is the exact negation of the result-page test in openCleanPage, so the
        // percent is recomputed only when that call will open the scan page; 300,000 ms is five
        // minutes.
        if (lastTime == 0L || now > lastTime + 5 * 60 * 1000L) {
            // >= 5分钟：显示减少的百分比
            val memoryPercent = getMemoryPercent()

            val percent = AppUtils.randomInt(20, 6)
            // The displayed value is the current memory percent minus the random amount, e.g. 70
            // minus 10 gives 60.
            val percentage = memoryPercent - percent
            val valueStr = getString(StringIds.home_function_boost_summary, percentage, "%")
            val valueText = SpannableString(valueStr)
            valueText.setSpan(ForegroundColorSpan(Color.RED), 5, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            boostFunctionModel.summaryText = valueText
            // Position 1 is the boost card because the header was added first in onViewCreated.
            adapter.notifyItemChanged(1)
        }
        // openCleanPage only reads the time key; no method here writes key_last_boost_time.
        openCleanPage(
            "key_last_boost_time",
            "/boost/boost",
            StringIds.boost_title,
            StringIds.boost_result_clean_title,
            StringIds.boost_result_clean_summary
        )
    }

    /**
     * Returns the used share of memory as a whole percent: with a total of 8000 and 2000
     * available, (8000 - 2000) / 8000 * 100 gives 75.
     */
    fun getMemoryPercent(): Int {
        // 内存百分比
        val totalMemory = SystemUtils.getTotalMemory()
        val memoryInfo = ActivityManager.MemoryInfo()
        val activityManager = SystemUtils.getActivityManager()
        activityManager.getMemoryInfo(memoryInfo)
        // availMem is in bytes and is divided by 1,000,000, so the result is only meaningful if
        // getTotalMemory reports the same unit.
        val availMemory: Long = (memoryInfo.availMem / (1000 * 1000L))
        return ((totalMemory - availMemory * 1.0f) / totalMemory * 100).toInt()
    }

    private fun onPellaNiaClicked(it: View) {
        openCleanPage(
            "key_last_wx_clean_time",
            "/pellania/scan",
            StringIds.wx_clean_title,
            StringIds.pellania_result_clean_title,
            StringIds.pellania_result_clean_summary
        )
    }

    private fun onShortVideoClicked(it: View) {
        openCleanPage(
            "key_last_short_video_clean_time",
            "/short_video/scan",
            StringIds.short_video_title,
            StringIds.short_video_result_clean_title,
            StringIds.short_video_result_clean_summary
        )
    }

    private fun onAntivirusClicked(it: View) {
        // Antivirus skips the five-minute check and always opens its scan page.
        AppUtils.navigateToPath(context, Bundle(), "/antivirus/scan")
    }

    private fun onCoolDownClicked(it: View) {
        openCleanPage(
            "key_last_cool_down_time",
            "/cool_down/cool_down",
            StringIds.cooldown_title,
            StringIds.cool_down_result_clean_title,
            StringIds.cool_down_result_clean_summary
        )
    }

    private fun onSavePowerClicked(it: View) {
        openCleanPage(
            "key_last_save_power_time",
            "/save_power/save_power",
            StringIds.powersave_title,
            StringIds.save_power_result_clean_title,
            null
        )
    }

    private fun onOptimizationClicked(it: View) {
        openCleanPage(
            "key_last_optimization_time",
            "/optimization/optimization",
            StringIds.optimization_title,
            StringIds.optimazation_result_clean_title,
            null
        )
    }

    /**
     * If the stored time is nonzero and no more than five minutes old, this opens the shared
     * result page; otherwise it opens targetPath. With a last time of 10:00:00, a click at
     * 10:04:59 shows the result page and one at 10:05:01 opens the scan.
     */
    fun openCleanPage(
        timeKey: String, targetPath: String,
        navTitle: Int, title: Int, summary: Int?
    ) {
        val lastTime = KvStoreHelper.getLong(timeKey, 0L)
        val now = System.currentTimeMillis()
        if (lastTime != 0L && now <= lastTime + 5 * 60 * 1000L) {
            // < 5分钟：显示清理完毕
            val param = Bundle()
            // Resource ids are resolved to strings here, so the result page receives ready text
            // rather than ids.
            param.putString("common_clean_arg_nav_title", AppUtils.getString2(navTitle))
            param.putString("common_clean_arg_title", AppUtils.getString2(title))
            if (summary != null) {
                param.putString("common_clean_arg_summary", AppUtils.getString2(summary))
            }
            AppUtils.navigateToPath(context, param, "/common/clean")
        } else {
            // >= 5分钟：跳转扫描页
            AppUtils.navigateToPath(context, Bundle(), targetPath)
        }
    }

    override fun onProgress(value: Int) {

    }

    override fun onMessage(value: String) {

    }

    override fun updateGuideMemoryText(memory: Long) {
        // The memory parameter is not used; the text is fixed, and the span 0 to 4 colors all four
        // of its characters red.
        val memoryText = "立即清理"
        val memoryTextSpan = SpannableString(memoryText)
        memoryTextSpan.setSpan(ForegroundColorSpan(Color.RED), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        guideView?.findViewById<AppCompatTextView>(ResourceIds.tv_home_guide_memory)?.text = memoryTextSpan
    }
}
