/*
 * Fills the profile screen with device facts and wires two rows to in-app routes. The facts are
 * maker and model, installed app count, battery level, RAM use, CPU temperature and days since
 * first install. All values except the CPU temperature are read on the main thread while the view
 * is created. The temperature is fetched on a new thread and posted back to the main looper, where
 * it replaces a placeholder.
 */
package app.profile

import android.annotation.SuppressLint
import android.content.Context
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.cleaner.app.common.base.BaseFragment
import app.common.utils.AppUtils
import com.daldedex.cleaner.R
import app.clean.ads.ResourceIds
import app.cleaner.core.common.autoclick.AutoClickManager
import app.startup.AppInfo
import app.analytics2.DeviceIdentity
import app.startup.util.TimeUtils

class ProfileFragment : BaseFragment() {
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.view?.findViewById<TextView>(ResourceIds.profile_my_phone)!!.text =
            "${Build.MANUFACTURER}  ${AppInfo.getDeviceModel()}"
        this.view?.findViewById<TextView>(ResourceIds.profile_app_size_content)!!.text =
            app.cleanup.storage.AppUtils.getInstalledPackages(requireContext()).size.toString()
        this.view?.findViewById<TextView>(ResourceIds.profile_electricity_content)!!.text =
            "${try {
                (AppInfo.context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager).getIntProperty(
                    BatteryManager.BATTERY_PROPERTY_CAPACITY
                )
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }}%"
        val totalMemory = app.cleanup.storage.AppUtils.getTotalMemory()
        val availableMemory = app.cleanup.storage.AppUtils.getAvailableMemory()
        // Used share is (total minus available) divided by total, cut to an int, so 8000 total and
        // 2000 available give 75%.
        this.view?.findViewById<TextView>(ResourceIds.profile_ram_content)!!.text = "${((1f * totalMemory - 1f * availableMemory) / totalMemory * 100).toInt()}%"
        this.view?.findViewById<TextView>(ResourceIds.profile_cpu_content)!!.text = "获取中"
        Thread {
            // getCpuTemp runs off the main thread, and the label keeps the placeholder until the
            // post below runs.
            val cpuTemp: Any = AutoClickManager.getCpuTemp()
            Handler(Looper.getMainLooper()).post {
                var cpuTempText: String? = cpuTemp.toString()
                // Keeps at most the first four characters, so 42.56789 becomes 42.5 and is shown
                // as 42.5C.
                if (cpuTempText!!.length >= 4) {
                    cpuTempText = cpuTempText.substring(0, 4)
                }
                this.view?.findViewById<TextView>(ResourceIds.profile_cpu_content)!!.text = (cpuTempText + "C")
            }
        }.start()
        val install = DeviceIdentity.INSTANCE.getFirstInstallTime()
        // The span from the install time uses one day in milliseconds as its unit.
        var day = TimeUtils.span(install, 86400000).day
        // A zero or negative day count is shown as 1天.
        if (day <= 0) {
            day = 1
        }
        this.view?.findViewById<TextView>(ResourceIds.profile_day_planet)!!.text = "${day}天"

        this.view?.findViewById<RelativeLayout>(ResourceIds.profile_btn_problem)!!
            .setOnClickListener {
                // Each row opens its route with an empty Bundle.
                AppUtils.navigateToPath(
                    requireContext(),
                    Bundle(),
                    "/home/feedback"
                )
            }
        this.view?.findViewById<RelativeLayout>(ResourceIds.profile_btn_setting)!!
            .setOnClickListener {
                AppUtils.navigateToPath(
                    requireContext(),
                    Bundle(),
                    "/home/setting"
                )
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_profile
    }
}
