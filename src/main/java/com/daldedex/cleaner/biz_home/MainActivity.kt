/*
 * Hosts the home tabs and handles a two-step back exit. A first back press shows a toast and
 * stamps the time. A second press within the window clears any pending home page and its guide
 * view, shows a full-screen exit page, and posts a MoveToBackRunnable two seconds later. The
 * exiting flag blocks further back presses during that wait. onStop clears it and hides the exit
 * page, so returning shows the tabs again.
 */
package com.daldedex.cleaner.biz_home

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Route

import app.clean.ads.HomeMarker
import app.clean.ads.HomeTabsController
import com.daldedex.cleaner.R
import app.clean.ads.MoveToBackRunnable
import app.clean.ads.ResourceIds
import app.clean.ads.StringIds

import f.o.a.e.home.HomeFragment
import app.base.BaseActivity
import app.common.utils.AppUtils

@Route(path = "/home/main")
class MainActivity : BaseActivity(), HomeTabsController.HomeTabHost {
    private lateinit var controller: HomeTabsController
    private var exiting = false
    private var lastBackPressTime: Long = 0
    private lateinit var exitPage: FrameLayout
    private var handler: Handler? = null
    private var pendingPage: HomeMarker? = null

    override fun onBackPressed() {
        if (exiting) {
            return
        }
        // a second back press within 1.5 s shows the exit page
        val now = SystemClock.elapsedRealtime()
        // Presses at 10,000 and 11,200 ms differ by 1,200 and take the exit branch; a press at
        // 11,600 instead restarts the window with a new toast.
        if (now - lastBackPressTime > 1500L) {
            lastBackPressTime = SystemClock.elapsedRealtime()
            val toast = Toast.makeText(this, getString(StringIds.exit_app_txt), Toast.LENGTH_SHORT)
            toast.show()
        } else {
            pendingPage?.let {
                // The pending page must be a HomeFragment attached to a MainActivity, or these
                // casts throw.
                val home = it as HomeFragment
                (home.activity as MainActivity).setPendingPage(null)
                val guideView = home.guideView
                if (guideView != null) {
                    val parent = guideView.parent
                    if (parent is ViewGroup) {
                        parent.removeView(guideView)
                    }
                }
            }
            exiting = true
            exitPage.visibility = View.VISIBLE
            // The handler is created on first use; onDestroy clears its queue, which drops a
            // MoveToBackRunnable still waiting.
            val h = handler ?: Handler(Looper.getMainLooper()).also {
                handler = it
            }
            h.postDelayed(MoveToBackRunnable(this@MainActivity), 2000L)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        controller.bottomLayout.refresh()
        AppUtils.refreshConfiguration()
        // recreate rebuilds the activity, and onSaveInstanceState stores the current tab id for
        // the new instance.
        recreate()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(
            "SAVED_CURRENT_ID",
            controller.currentTabId
        )
    }

    fun setPendingPage(page: HomeMarker?) {
        this.pendingPage = page
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragments = supportFragmentManager.fragments
        // Every attached fragment receives each result, so a fragment must check requestCode
        // itself.
        for (fragment in fragments) {
            fragment.onActivityResult(
                requestCode,
                resultCode,
                data
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and setContentView so the inflated views use it.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        exitPage = findViewById(ResourceIds.fl_main_exit_page)
        // exitPage and controller are lateinit and must be set here before back presses or
        // configuration changes reach them.
        controller = HomeTabsController(this, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler?.apply {
            removeCallbacksAndMessages(null)
            handler = null
        }
    }

    override fun onStop() {
        super.onStop()
        if (exiting) {
            exiting = false
            exitPage.visibility = View.GONE
        }
    }
}
