/*
 * Runs a progress screen that starts a located BoostTask and then animates to a result state.
 * onCreate binds views, gives the task a DataLoadCallback, starts it, and loops a dots animator
 * and a Lottie loading animation. showAppList fills a RecyclerView and schedules removalRunnable
 * on the main handler. showResult stops the loading animations, plays the success animation,
 * slides the text block toward pivotView and stores the finish time. The static methods expose
 * fields to outside code; onDestroy cancels the animators and pending handler work.
 */
package com.daldedex.cleaner.biz_optimization;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;

import app.base.BaseActivity;
import app.optimization.DataLoadCallback;
import app.optimization.DrawableIds;
import app.optimization.FinishClickListener;
import app.optimization.ItemRemovalRunnable;
import app.optimization.NoOpAnimatorListener;
import app.optimization.ResourceIds;
import app.optimization.ResultNavigationListener;
import app.optimization.TextSwitchUpdateListener;
import app.optimization.YPositionUpdateListener;
import app.applist.AppListAdapter;
import app.cleaner.core.common.autoclick.entity.AppInfo;
import app.storage.kv.KvStoreHelper;
import app.shared.core.service.locator.EngineLocator;
import app.monitor.BoostTask;
import com.daldedex.cleaner.R;

import java.util.List;

@Route(path = "/optimization/optimization")
public class OptimizationMainActivity extends BaseActivity {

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
    public RecyclerView appList;  // 应用列表
    public AppListAdapter adapter;
    public TextView appCountText;  // 应用数量
    public View pivotView;     // 用于计算文字移动的目标Y值

    public ValueAnimator dotsAnimator;  // 点号动画
    public ValueAnimator slideAnimator; // 滑动动画

    /**
     * Stay -1 until showResult measures the views; every showResult call rewrites both.
     */
    public float startY = -1; // 文字开始移动时Y坐标
    public float endY = -1; // 文字移动的目标Y坐标

    /**
     * Bound to the main looper, so removalRunnable runs on the UI thread whichever thread posts it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public Runnable removalRunnable = new ItemRemovalRunnable(this);
    public int resultCount;
    /**
     * Four frames for the loading text, from no dots up to three.
     */
    public String[] dotFrames = new String[]{"", ".", "..", "..."};

    public static void showResult(OptimizationMainActivity activity) {
        // The dots animator repeats without end, so it is cancelled before the result is shown.
        activity.dotsAnimator.cancel();
        String title =
                activity.getString(ResourceIds.optimization_result_title, activity.resultCount);
        String summary = activity.getString(ResourceIds.optimization_result_summary);
        activity.successAnim.setVisibility(View.VISIBLE);
        activity.successAnim.playAnimation();
        // The listener gets the formatted title and summary; it is added after playAnimation, and
        // each further call adds another listener.
        activity.successAnim.addAnimatorListener(new ResultNavigationListener(activity, title, summary));
        activity.rootLayout.setBackgroundDrawable(
                activity.getResources().getDrawable(DrawableIds.shape_opt_finish_bg));
        activity.resultTitleView.setText(title);
        activity.resultSummaryView.setText(summary);

        activity.startY = activity.textLayout.getY();
        // getHeight() returns int, so each half is integer-divided: pivot Y 800, text height 201
        // and title height 150 give 800 - 100 + 75 = 775, and the slide then runs from startY to
        // 875.
        activity.endY =
                activity.pivotView.getY() - activity.textLayout.getHeight() / 2 +
                        activity.titleLayout.getHeight() / 2;
        // Created and started once; a later call refreshes startY and endY but does not restart
        // the slide.
        if (activity.slideAnimator == null) {
            activity.slideAnimator = ValueAnimator.ofFloat(activity.startY, activity.endY + 100);
            activity.slideAnimator.setDuration(1000);
            activity.slideAnimator.setInterpolator(new DecelerateInterpolator());
            activity.slideAnimator.addUpdateListener(new YPositionUpdateListener(activity));
            activity.slideAnimator.addListener(new NoOpAnimatorListener(activity));
            activity.slideAnimator.start();
        }

        activity.firstAnimLayout.setVisibility(View.GONE);
        activity.loadingAnim.cancelAnimation();
        // Stores the wall-clock finish time in milliseconds under a fixed key.
        KvStoreHelper.putLong("key_last_optimization_time", System.currentTimeMillis());
    }

    /**
     * Builds a new adapter on every call and schedules removalRunnable 500 ms later on the main
     * handler.
     */
    public final void setupAppList(List<AppInfo> data) {
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        appList.setLayoutManager(linearLayoutManager);
        appList.setItemAnimator(new DefaultItemAnimator());
        // Row removals animate over 100 ms.
        appList.getItemAnimator().setRemoveDuration(100);
        adapter = new AppListAdapter(this, data);
        appList.setAdapter(adapter);
        // Each call posts another removalRunnable, so calling this twice queues the same runnable
        // twice.
        handler.postDelayed(removalRunnable, 500);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_optimization_main);
        titleText = findViewById(R.id.tv_title);
        loadingAnim = findViewById(R.id.lottie_anim_view);
        successAnim = findViewById(R.id.lottie_anim_opt_success);
        rootLayout = findViewById(R.id.rl_opt_root);

        textLayout = findViewById(R.id.layout_opt_text_ll);
        resultTitleView = findViewById(R.id.layout_opt_text_title);
        resultSummaryView = findViewById(R.id.layout_opt_text_content);
        loadingText = findViewById(R.id.tv_opt_loading);

        appCountText = findViewById(R.id.layout_opt_app_count);
        pivotView = findViewById(R.id.layout_opt_pivot);
        titleLayout = findViewById(R.id.title_layout);
        firstAnimLayout = findViewById(R.id.ll_frist_anim_layout);
        appList = findViewById(R.id.rv_app_opt_list);

        findViewById(R.id.title_layout).setOnClickListener(new FinishClickListener(this));

        // When no BoostTask is registered, nothing is started and the screen stays on its loading
        // animations.
        BoostTask boostTask = EngineLocator.locate(BoostTask.class);
        if (boostTask != null) {
            // The callback is attached before start(), so the task has it from the moment it runs.
            boostTask.setStrategy(new DataLoadCallback(this, boostTask));
            boostTask.start();
        }

        titleText.setText(getString(ResourceIds.optimization_title));

        if (dotsAnimator == null) {
            // Counts 0 to 4 over one second and repeats until showResult or onDestroy cancels it;
            // on a fresh activity the field is always null here.
            dotsAnimator = ValueAnimator.ofInt(0, 4).setDuration(1000);
            dotsAnimator.setRepeatCount(ValueAnimator.INFINITE);
            dotsAnimator.addUpdateListener(new TextSwitchUpdateListener(this));
        }
        dotsAnimator.start();
        loadingAnim.playAnimation();
    }

    public static int setResultCount(OptimizationMainActivity activity, int count) {
        activity.resultCount = count;
        return count;
    }

    public static AppListAdapter getAdapter(OptimizationMainActivity activity) {
        return activity.adapter;
    }

    public static void showAppList(OptimizationMainActivity activity, List data) {
        activity.setupAppList(data);
    }

    public static Handler getHandler(OptimizationMainActivity activity) {
        return activity.handler;
    }

    public static Runnable getRemovalRunnable(OptimizationMainActivity activity) {
        return activity.removalRunnable;
    }

    public static int getResultCount(OptimizationMainActivity activity) {
        return activity.resultCount;
    }

    public static TextView getAppCountText(OptimizationMainActivity activity) {
        return activity.appCountText;
    }

    public static String[] getDotFrames(OptimizationMainActivity activity) {
        return activity.dotFrames;
    }

    public static TextView getLoadingText(OptimizationMainActivity activity) {
        return activity.loadingText;
    }

    public static LinearLayout getTextLayout(OptimizationMainActivity activity) {
        return activity.textLayout;
    }

    /**
     * Animators and the row removal are stopped before super because they were given this activity
     * and would otherwise keep firing after destroy.
     */
    @Override
    public void onDestroy() {
        if (dotsAnimator != null) {
            dotsAnimator.cancel();
        }
        if (successAnim != null) {
            successAnim.cancelAnimation();
        }
        if (slideAnimator != null) {
            slideAnimator.cancel();
        }
        // A null token removes every pending post on this handler, removalRunnable included.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
