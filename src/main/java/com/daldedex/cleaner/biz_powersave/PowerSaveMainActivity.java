/*
 * Runs a power-saving scan screen. onCreate binds views and shows the located BoostTask's app
 * count, then gives the task a ScanResultCallback and starts it. It also loops the dots and Lottie
 * loading animations and schedules a ResetRunnable 3 seconds later. The adapter sits in a two-row
 * horizontal grid, and scrollToEnd smooth-scrolls to its last position. showResult plays the
 * success animation, fills in the result text and slides the text block toward pivotView. The
 * static methods read fields, set resultCount and listAnimator, and call scrollToEnd and
 * showResult; onDestroy cancels the dots, success, result and list animations and drops the
 * pending runnable.
 */
package com.daldedex.cleaner.biz_powersave;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;

import app.base.BaseActivity;
import app.common.utils.AppUtils;
import app.clean.res.CloseClickListener;
import app.clean.res.DrawableIds;
import app.clean.res.EmptyAnimatorListener;
import com.daldedex.cleaner.R;
import app.clean.res.ResetRunnable;
import app.clean.res.ResultLaunchListener;
import app.clean.res.ScanResultCallback;
import app.clean.res.StringResources;
import app.clean.res.TextRotateListener;
import app.clean.ads.ResourceIds;
import app.clean.res.ViewYUpdateListener;
import com.cleaner.app.feature.adapter.CleanDataHolder;
import app.shared.core.service.locator.EngineLocator;
import app.monitor.BoostTask;

@Route(path = "/save_power/save_power")
public class PowerSaveMainActivity extends BaseActivity {

    public LottieAnimationView loadingAnim;
    public LottieAnimationView successAnim;
    public RelativeLayout rootLayout;

    public TextView titleText;  // 标题栏文字
    public LinearLayout titleLayout;    // 标题栏

    public LinearLayout textLayout;   // 文字提示
    public TextView resultTitleView;
    public TextView resultSummaryView;
    public TextView loadingText;
    public LinearLayout firstAnimLayout;
    public TextView appCountText;  // 应用数量

    public ValueAnimator dotsAnimator; // 点号动画
    /**
     * Created by the first showResult call only; a repeat call finds it non-null and does not
     * restart it.
     */
    public ValueAnimator resultAnimator; // 滑动动画
    /**
     * Never created in this class; outside code stores it through setListAnimator so onDestroy can
     * cancel it.
     */
    public ValueAnimator listAnimator;

    public float startY = -1; // 文字开始移动时Y坐标
    public float endY = -1; // 文字移动的目标Y坐标

    public RecyclerView appList;
    public GridLayoutManager layoutManager;
    public CleanDataHolder adapter;
    public View pivotView;  // 用于计算文字移动的目标Y值

    public int resultCount;
    /**
     * Runs ResetRunnable; onDestroy drops it if it has not run yet.
     */
    public Handler handler = new Handler();
    public String[] dotFrames = new String[]{"", ".", "..", "..."};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_power_save);
        titleText = findViewById(ResourceIds.tv_title);
        loadingAnim = findViewById(ResourceIds.lottie_anim_view);
        successAnim = findViewById(ResourceIds.lottie_anim_boost_success);
        rootLayout = findViewById(ResourceIds.rl_boost_root);

        textLayout = findViewById(ResourceIds.layout_boost_text_ll);
        resultTitleView = findViewById(ResourceIds.layout_boost_text_title);
        resultSummaryView = findViewById(ResourceIds.layout_boost_text_content);
        loadingText = findViewById(R.id.tv_pwoersave_loading);

        pivotView = findViewById(ResourceIds.layout_boost_pivot);
        titleLayout = findViewById(ResourceIds.title_layout);
        firstAnimLayout = findViewById(R.id.ll_frist_anim_layout);
        appCountText = findViewById(R.id.layout_opt_app_count);

        appList = findViewById(R.id.rv_power_save);
        adapter = new CleanDataHolder(this);
        appList.setAdapter(adapter);
        // With horizontal orientation the span count of 2 means two rows that scroll sideways.
        layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false);
        appList.setLayoutManager(layoutManager);

        findViewById(ResourceIds.title_layout).setOnClickListener(new CloseClickListener(this));

        BoostTask boostTask = EngineLocator.locate(BoostTask.class);
        if (boostTask != null) {
            // Shows the task's app count, or 0 when its list is null, before the scan starts.
            appCountText.setText(String.valueOf(boostTask.apps != null ? boostTask.apps.size() : 0));
            // Attached before start(), so the task has the callback from the moment it runs.
            boostTask.setStrategy(new ScanResultCallback(this, boostTask));
            boostTask.start();
        }

        titleText.setText(getString(StringResources.powersave_title));

        if (dotsAnimator == null) {
            // Counts 0 to 4 over one second and repeats; showResult here does not cancel it, so
            // within this class only onDestroy stops it.
            dotsAnimator = ValueAnimator.ofInt(0, 4).setDuration(1000);
            dotsAnimator.setRepeatCount(ValueAnimator.INFINITE);
            dotsAnimator.addUpdateListener(new TextRotateListener(this));
        }
        dotsAnimator.start();
        loadingAnim.playAnimation();
        // The handler was made with the creating thread's looper, here the main thread.
        // ResetRunnable runs 3000 ms after onCreate.
        handler.postDelayed(new ResetRunnable(this), 3000);
    }

    public static int setResultCount(PowerSaveMainActivity activity, int count) {
        activity.resultCount = count;
        return count;
    }

    public static ValueAnimator getListAnimator(PowerSaveMainActivity activity) {
        return activity.listAnimator;
    }

    public static ValueAnimator setListAnimator(PowerSaveMainActivity activity, ValueAnimator animator) {
        activity.listAnimator = animator;
        return animator;
    }

    public static int getResultCount(PowerSaveMainActivity activity) {
        return activity.resultCount;
    }

    public static LinearLayout getFirstAnimLayout(PowerSaveMainActivity activity) {
        return activity.firstAnimLayout;
    }

    public static LottieAnimationView getLoadingAnim(PowerSaveMainActivity activity) {
        return activity.loadingAnim;
    }

    public static LinearLayout getTextLayout(PowerSaveMainActivity activity) {
        return activity.textLayout;
    }

    public static TextView getAppCountText(PowerSaveMainActivity activity) {
        return activity.appCountText;
    }

    public static CleanDataHolder getAdapter(PowerSaveMainActivity activity) {
        return activity.adapter;
    }

    public static void requestScrollToEnd(PowerSaveMainActivity activity) {
        activity.scrollToEnd();
    }

    public static String[] getDotFrames(PowerSaveMainActivity activity) {
        return activity.dotFrames;
    }

    public static TextView getLoadingText(PowerSaveMainActivity activity) {
        return activity.loadingText;
    }

    public static RecyclerView getAppList(PowerSaveMainActivity activity) {
        return activity.appList;
    }

    public static ValueAnimator getDotsAnimator(PowerSaveMainActivity activity) {
        return activity.dotsAnimator;
    }

    public static void requestShowResult(PowerSaveMainActivity activity) {
        activity.showResult();
    }

    @Override
    public void onDestroy() {
        if (dotsAnimator != null) {
            dotsAnimator.cancel();
        }
        if (successAnim != null) {
            successAnim.cancelAnimation();
        }
        if (resultAnimator != null) {
            resultAnimator.cancel();
        }
        if (listAnimator != null) {
            listAnimator.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public final void scrollToEnd() {
        RecyclerView.SmoothScroller smoothScroller =
                new LinearSmoothScroller(AppUtils.getApplication());
        // The last position counts data items, headers and footers: 10 items, 1 header and 2
        // footers give 10 + 1 + 2 - 1 = 12.
        int itemCount =
                adapter.items.size() +
                        adapter.getHeaderCount() +
                        adapter.footerItems.size() -
                        1; // 最后一项的位置
        smoothScroller.setTargetPosition(itemCount);
        // Runs on the grid's layout manager, which scrolls until the target position is on screen.
        layoutManager.startSmoothScroll(smoothScroller);
    }

    /**
     * Unlike the optimization screen, the dot animation is not cancelled here. The title uses
     * resultCount. The summary number is drawn anew from AppUtils.randomInt(40, 6) on each
     * call.
     */
    public final void showResult() {
        String title = getString(StringResources.powersave_result_title, this.resultCount);
        String summary =
                getString(StringResources.powersave_result_summary, AppUtils.randomInt(40, 6));
        successAnim.setVisibility(View.VISIBLE);
        successAnim.playAnimation();
        successAnim.addAnimatorListener(new ResultLaunchListener(this, title, summary));
        rootLayout.setBackgroundDrawable(
                getResources().getDrawable(DrawableIds.shape_powersave_finish_bg));
        resultTitleView.setText(title);
        resultSummaryView.setText(summary);

        startY = textLayout.getY();
        // Heights are ints and halve with integer division: pivot Y 600, text height 121 and title
        // height 100 give 600 - 60 + 50 = 590, and the slide then runs from startY to 690.
        endY =
                pivotView.getY() - textLayout.getHeight() / 2 +
                        titleLayout.getHeight() / 2;

        // Null only on the first call; a repeat call refreshes the texts, startY and endY, but the
        // slide does not run again.
        if (resultAnimator == null) {
            resultAnimator = ValueAnimator.ofFloat(startY, endY + 100);
            resultAnimator.setDuration(1000);
            resultAnimator.setInterpolator(new DecelerateInterpolator());
            resultAnimator.addUpdateListener(new ViewYUpdateListener(this));
            resultAnimator.addListener(new EmptyAnimatorListener(this));
            resultAnimator.start();
        }
    }
}
