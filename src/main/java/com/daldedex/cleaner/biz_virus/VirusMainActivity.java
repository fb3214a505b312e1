/*
 * Shows a virus scan screen that plays a timed series of step animations and then a result view,
 * while syncing with a shared scan task. onCreate binds the views, submits a task that stores a
 * package count, registers a listener on the shared dispatcher and, by the task manager's state,
 * replays finished results, forwards live ones or reports an empty list. startStepAnimation runs
 * one step and, through ScanStepListener, starts the next until every icon has been shown;
 * HideViewListener fades each row while sliding the rows under it up. showResult swaps in the
 * success animation and slides the text block toward the pivot view. onDestroy cancels the
 * animators and removes the dispatcher listener.
 */
package com.daldedex.cleaner.biz_virus;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;

import app.base.BaseActivity;

import app.res.drawables.DrawableIds;
import com.daldedex.cleaner.R;
import app.res.drawables.VirusResourceIds;
import app.res.drawables.VirusFinishClickListener;
import app.res.drawables.VirusAnimatorEndListener;
import app.res.drawables.VirusPercentUpdateListener;
import app.res.drawables.VirusTextCycleListener;
import app.res.drawables.VirusDelayedStartTask;
import app.res.drawables.VirusCleanResultListener;
import app.res.drawables.VirusViewYUpdateListener;
import app.res.drawables.VirusEmptyAnimatorListener;

import app.virus.scan.callback.ScanListener;
import app.cleanup.storage.AppUtils;
import app.executor.TaskExecutor;
import app.dispatch.Dispatcher;
import app.task.ForwardingListener;
import app.task.ResultListener;
import app.task.TaskManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

@Route(path = "/antivirus/scan")
public class VirusMainActivity extends BaseActivity {

    /**
     * Parallel to progressBars: index i pairs bar i with icon i and with child i of wrapperLayout,
     * and startStepAnimation expects the index to be valid for all three.
     */
    public ImageView[] completeIcons;
    public ImageView completeIcon1;
    public ImageView completeIcon2;
    public ImageView completeIcon3;
    public ImageView completeIcon4;
    public ProgressBar[] progressBars;
    public ProgressBar progressBar1;
    public ProgressBar progressBar2;
    public ProgressBar progressBar3;
    public LinearLayout wrapperLayout;
    public ValueAnimator finishAnimator;
    public LinearLayout firstAnimLayout;
    public ValueAnimator dotsAnimator;
    public LottieAnimationView successLottieView;
    public LottieAnimationView lottieView;
    public RelativeLayout rootLayout;
    public TextView titleText;
    public LinearLayout textLayout;
    public TextView resultTitle;
    public TextView resultSummary;
    public TextView loadingText;
    public TextView appCountText;
    public View pivotView;
    public LinearLayout titleLayout;
    /**
     * Both stay -1 until showResult records the text block's start y and its target y.
     */
    public float textStartY = -1f;
    public float targetY = -1f;

    /**
     * Read into the result title by showResult; filled by the task submitted in onCreate.
     */
    public int scannedAppCount = 0;
    /**
     * Added to the shared dispatcher in onCreate and taken off it in onDestroy.
     */
    public ResultListener resultListener;

    /**
     * Four suffixes of growing length, indexed 0 to 3.
     */
    public String loadingDots[] = {"", ".", "..", "..."};

    /**
     * Runs when a step's progress bar reaches 100: reveals that step's icon, the complete icon or
     * the warning icon per success, then starts the next step. Each following step is started with
     * success true, so only the step passed in first can show the warning.
     */
    public class ScanStepListener extends AnimatorListenerAdapter {

        public int index;

        public final boolean success;

        public ScanStepListener(int index, boolean success) {
            this.index = index;
            this.success = success;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);

            getCompleteIcons(VirusMainActivity.this)[index].setVisibility(View.VISIBLE);
            getCompleteIcons(VirusMainActivity.this)[index].setImageResource(success ? DrawableIds.icon_white_complete : DrawableIds.icon_scan_warn);

            // Example: after step 2 index becomes 3, below the 4 icons, so step 3 starts; after
            // step 3 index becomes 4 and the chain stops.
            index++;
            if (getCompleteIcons(VirusMainActivity.this).length > index) {
                startStepAnimation(VirusMainActivity.this, index, true);
            }
        }
    }

    /**
     * Fades out one row; the row is set INVISIBLE, not GONE, so it keeps its layout slot and the
     * rows below are moved up by translation instead.
     */
    public class HideViewListener extends AnimatorListenerAdapter {

        public final int index;

        public final View view;

        public HideViewListener(int index, View view) {
            this.index = index;
            this.view = view;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);

            this.view.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);

            // 后续的子项整体上移一行
            for (int i = index + 1; i < getWrapperLayout(VirusMainActivity.this).getChildCount(); i++) {
                ObjectAnimator translateAnimation = ObjectAnimator.ofFloat(
                        getWrapperLayout(VirusMainActivity.this).getChildAt(i),
                        View.TRANSLATION_Y,
                        -(this.view.getHeight() * index),
                        -(this.view.getHeight() * (index + 1))
                );
                translateAnimation.setDuration(500);
                translateAnimation.setStartDelay(200);
                translateAnimation.start();
            }
        }
    }

    /**
     * One step: bar index fills 0 to 100 in 1000 ms, then its row fades out in 500 ms.
     * ScanStepListener starts the next step when the fill ends, so that step's fill runs while
     * this row fades.
     */
    public static void startStepAnimation(VirusMainActivity from, int index, boolean success) {
        ObjectAnimator progressAnimator = ObjectAnimator.ofInt(from.progressBars[index], "progress", 0, 100);
        progressAnimator.addListener(from.new ScanStepListener(index, success));
        progressAnimator.setDuration(1000);

        View view = from.wrapperLayout.getChildAt(index);
        ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f);
        hideAnimator.setDuration(500);
        hideAnimator.addListener(from.new HideViewListener(index, view));

        AnimatorSet set = new AnimatorSet();
        set.play(progressAnimator).before(hideAnimator);

        set.start();
    }

    /**
     * Switches to the result state: starts the success animation, sets the finish background and
     * the texts with scannedAppCount as it is now, then slides the text block.
     */
    public static void showResult(VirusMainActivity activity) {
        activity.successLottieView.setVisibility(View.VISIBLE);
        activity.successLottieView.playAnimation();
        activity.successLottieView.addAnimatorListener(new VirusCleanResultListener(activity));

        activity.rootLayout.setBackgroundDrawable(activity.getResources().getDrawable(DrawableIds.shape_virus_finish_bg));
        activity.resultTitle.setText(activity.getString(VirusResourceIds.virus_result_title, activity.scannedAppCount));
        activity.resultSummary.setText(activity.getString(VirusResourceIds.virus_result_summary));

        activity.textStartY = activity.textLayout.getY(); // 获取初始位置
        // Puts the text block's centre at the pivot's y plus half the title height, with integer
        // halves; e.g. pivot y 800, text height 300 and title height 120 give 800 - 150 + 60 =
        // 710, and the animator below then runs from textStartY to 810, 100 past that target.
        activity.targetY = activity.pivotView.getY() - activity.textLayout.getHeight() / 2 + activity.titleLayout.getHeight() / 2;
        // Only the first call builds and starts the slide; a later call still refreshes the texts,
        // background and recorded positions.
        if (activity.finishAnimator == null) {
            activity.finishAnimator = ValueAnimator.ofFloat(activity.textStartY, activity.targetY + 100);
            activity.finishAnimator.setDuration(1000);
            activity.finishAnimator.setInterpolator(new DecelerateInterpolator());
            activity.finishAnimator.addUpdateListener(new VirusViewYUpdateListener(activity));
            activity.finishAnimator.addListener(new VirusEmptyAnimatorListener(activity));
            activity.finishAnimator.start();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virus_main);

        titleText = findViewById(R.id.tv_title);
        lottieView = findViewById(R.id.lottie_anim_view);
        successLottieView = findViewById(R.id.lottie_anim_virus_success);
        rootLayout = findViewById(R.id.rl_virus_root);
        textLayout = findViewById(R.id.layout_virus_text_ll);
        resultTitle = findViewById(R.id.layout_virus_text_title);
        resultSummary = findViewById(R.id.layout_virus_text_content);
        loadingText = findViewById(R.id.tv_virus_loading);
        appCountText = findViewById(R.id.layout_opt_app_count);
        pivotView = findViewById(R.id.layout_virus_pivot);
        titleLayout = findViewById(R.id.title_layout);
        firstAnimLayout = findViewById(R.id.ll_frist_anim_layout);
        wrapperLayout = findViewById(R.id.ll_wrapper);
        completeIcon1 = findViewById(R.id.iv_complete_1);
        progressBar1 = findViewById(R.id.line_process1);
        completeIcon2 = findViewById(R.id.iv_complete_2);
        progressBar2 = findViewById(R.id.line_process2);
        completeIcon3 = findViewById(R.id.iv_complete_3);
        progressBar3 = findViewById(R.id.line_process3);
        completeIcon4 = findViewById(R.id.iv_complete_4);
        ProgressBar progressBar4 = findViewById(R.id.line_process4);
        // progressBar4 lives only in the array; the order here sets the step order used by
        // startStepAnimation.
        progressBars = new ProgressBar[]{progressBar1, progressBar2, progressBar3, progressBar4};
        completeIcons = new ImageView[]{completeIcon1, completeIcon2, completeIcon3, completeIcon4};

        findViewById(R.id.title_layout).setOnClickListener(new VirusFinishClickListener(this));

        // scannedAppCount stays 0 until this task has run.
        TaskExecutor.instance.submit(0, () -> scannedAppCount = AppUtils.getNonSystemPackages(true).size());

        Dispatcher dispatcher = Dispatcher.getInstance();
        // Ignores every result it gets; it is kept in a field so onDestroy can remove this exact
        // instance from the dispatcher's list.
        resultListener = list -> {};
        dispatcher.handlers.add(resultListener);

        // 根据扫描任务的状态同步结果或注册转发监听
        ScanListener callback = Dispatcher.getInstance().callback;
        // State -1 or 3 reports an empty list at once; 2 replays a finished scan as start, full
        // progress and the stored results; 1 attaches a forwarding listener; any other value, such
        // as 0, registers nothing here.
        int state = TaskManager.instance.state;
        if (state != -1 && state != 3) {
            if (state == 2) {
                callback.onStart(1);
                callback.onProgress(100);
                callback.onResults(TaskManager.instance.getResults());
            } else if (state == 1) {
                AtomicBoolean flag = new AtomicBoolean(false);
                TaskManager taskManager = TaskManager.instance;
                ForwardingListener forwardingListener = new ForwardingListener(callback, flag);
                if (!taskManager.listeners.contains(forwardingListener)) {
                    // Skipped if listeners already contains an equal listener; otherwise the state
                    // is read again and the listener is added only while it is 0 or 1.
                    int currentState = taskManager.state;
                    if (currentState == 0 || currentState == 1) {
                        taskManager.listeners.add(forwardingListener);
                    }
                }
            }
        } else {
            callback.onResults(new ArrayList<>());
        }

        titleText.setText(getString(VirusResourceIds.virus_title));

        // Runs 0 to 100 linearly over 5000 ms, one unit every 50 ms; the two attached listeners
        // receive each value and the end.
        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(5000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new VirusAnimatorEndListener(this));
        animator.addUpdateListener(new VirusPercentUpdateListener(this));
        animator.start();

        // Built once per instance. It yields values 0..4 every 1000 ms and repeats until the scan
        // animation ends or onDestroy cancels it.
        if (dotsAnimator == null) {
            dotsAnimator = ValueAnimator.ofInt(0, 4).setDuration(1000);
            dotsAnimator.setRepeatCount(ValueAnimator.INFINITE);
            dotsAnimator.addUpdateListener(new VirusTextCycleListener(this));
        }

        dotsAnimator.start();

        lottieView.playAnimation();

        // new Handler() binds to the looper of the calling thread, here the main thread, so the
        // task runs on it 1000 ms after onCreate.
        new Handler().postDelayed(new VirusDelayedStartTask(this), 1000);
    }

    /**
     * Static accessors that return the current field values; the view fields are null until
     * onCreate assigns them.
     */
    public static ValueAnimator getDotsAnimator(VirusMainActivity activity) {
        return activity.dotsAnimator;
    }

    public static ImageView[] getCompleteIcons(VirusMainActivity activity) {
        return activity.completeIcons;
    }

    public static LinearLayout getWrapperLayout(VirusMainActivity activity) {
        return activity.wrapperLayout;
    }

    public static LinearLayout getFirstAnimLayout(VirusMainActivity activity) {
        return activity.firstAnimLayout;
    }

    public static LottieAnimationView getLottieView(VirusMainActivity activity) {
        return activity.lottieView;
    }

    public static TextView getAppCountText(VirusMainActivity activity) {
        return activity.appCountText;
    }

    public static String[] getLoadingDots(VirusMainActivity activity) {
        return activity.loadingDots;
    }

    public static TextView getLoadingText(VirusMainActivity activity) {
        return activity.loadingText;
    }

    public static int getScannedAppCount(VirusMainActivity activity) {
        return activity.scannedAppCount;
    }

    public static LinearLayout getTextLayout(VirusMainActivity activity) {
        return activity.textLayout;
    }

    /**
     * finishAnimator exists only once showResult has run, hence the null checks; the listener
     * removed is the instance added in onCreate.
     */
    @Override
    public void onDestroy() {
        if (finishAnimator != null) finishAnimator.cancel();
        if (dotsAnimator != null) dotsAnimator.cancel();
        Dispatcher.getInstance().handlers.remove(resultListener);
        if (lottieView != null) lottieView.cancelAnimation();
        if (successLottieView != null) successLottieView.cancelAnimation();
        super.onDestroy();
    }
}
