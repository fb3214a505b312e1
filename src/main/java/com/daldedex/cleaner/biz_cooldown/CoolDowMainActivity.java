/*
 * Runs the cool-down screen. onCreate binds the views, starts the ProcessCleanTask from
 * EngineLocator with a CoolDownCallback, picks a random result value and posts SnowSetupTask to
 * the snow view. The static accessors let helper classes such as the listeners and
 * SnowViewEndCallback reach this activity's views and state. When the snow view counts every flake
 * out of bounds, it hides the temperature layout and waves, cancels countAnimator and calls
 * showResult. showResult plays the success animation, shows the title and a summary built from
 * resultValue, and slides the text layout. onDestroy stops the snow view and every animator.
 */
package com.daldedex.cleaner.biz_cooldown;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldedex.cleaner.biz_cooldown.view.CoolDownSnowView;

import app.base.BaseActivity;
import app.common.utils.AppUtils;
import app.resources2.CoolDownCallback;
import app.resources2.CoolDownEndListener;
import app.resources2.DrawableIds;
import app.resources2.FinishOnClickListener;
import app.resources2.NoopAnimatorListener;
import app.resources2.ResourceIds;
import app.resources2.SnowSetupTask;
import app.resources2.SnowViewYUpdateListener;
import app.resources2.TemperatureUpdateListener;
import app.shared.core.service.locator.EngineLocator;
import app.progress.ProcessCleanTask;
import com.daldedex.cleaner.R;

/**
 * 降温的主页面
 */
@Route(path = "/cool_down/cool_down")
public class CoolDowMainActivity extends BaseActivity {

    public TextView titleText;

    public CoolDownSnowView snowView;
    public LottieAnimationView boostSuccessAnim;
    public LottieAnimationView wavesAnim;
    public RelativeLayout rootLayout;
    public LinearLayout textLayout;

    public TextView titleView;
    public TextView contentText;
    public View pivotView;

    /**
     * -1 means not computed yet; showResult sets both before it builds textAnimator.
     */
    public float textStartY = -1;
    public float textEndY = -1;

    public LinearLayout titleLayout;
    public String tempValue;
    public TextView phoneTempText;

    public ValueAnimator textAnimator;
    public LinearLayout tempLayout;

    /**
     * Set from AppUtils.randomInt(9, 3), then used as the end value of countAnimator and as the
     * format argument of the result summary.
     */
    public int resultValue;

    public ValueAnimator countAnimator;

    /**
     * Builds countAnimator only on the first call, passing value to TemperatureUpdateListener, so
     * later calls restart the same animator and their value is ignored.
     */
    public static void startCountAnimation(CoolDowMainActivity activity, float value) {
        if (activity.countAnimator == null) {
            // The int resultValue widens to float, e.g. 5 animates 0.0 to 5.0 over 3000 ms.
            activity.countAnimator = ValueAnimator.ofFloat(0.0F, activity.resultValue).setDuration(3000L);
            activity.countAnimator.addUpdateListener(new TemperatureUpdateListener(activity, value));
        }
        activity.countAnimator.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cool_down);
        titleText = findViewById(R.id.tv_title);
        boostSuccessAnim = findViewById(R.id.lottie_anim_boost_success);
        wavesAnim = findViewById(R.id.lottie_anim_waves);
        rootLayout = findViewById(R.id.rl_boost_root);
        textLayout = findViewById(R.id.layout_boost_text_ll);
        titleView = findViewById(R.id.layout_boost_text_title);
        contentText = findViewById(R.id.layout_boost_text_content);
        pivotView = findViewById(R.id.layout_boost_pivot);
        titleLayout = findViewById(R.id.title_layout);
        phoneTempText = findViewById(R.id.tv_phone_temp);
        tempLayout = findViewById(R.id.ll_temp_view);
        findViewById(R.id.title_layout).setOnClickListener(new FinishOnClickListener(this));

        // A null task means no cleaning runs, and the screen still goes on to the snow animation.
        ProcessCleanTask cacheCleanTask = EngineLocator.get(ProcessCleanTask.class);
        if (cacheCleanTask != null) {
            // The listener is set before start() so the callback is in place for whatever the task
            // reports.
            cacheCleanTask.listener = new CoolDownCallback(this, cacheCleanTask);
            cacheCleanTask.start();
        }

        // Chosen in onCreate, so it is set before the count animation or showResult read it.
        this.resultValue = AppUtils.randomInt(9, 3);
        snowView = findViewById(R.id.fallingView);

        snowView.post(new SnowSetupTask(this));
        titleText.setText(getString(ResourceIds.cooldown_title));
    }

    public static CoolDownSnowView getSnowView(CoolDowMainActivity activity) {
        return activity.snowView;
    }

    /**
     * Returns the stored value so a caller can assign it and use it in one expression.
     */
    public static String setTempValue(CoolDowMainActivity activity, String value) {
        activity.tempValue = value;
        return value;
    }

    public static LinearLayout getTempLayout(CoolDowMainActivity activity) {
        return activity.tempLayout;
    }

    public static LottieAnimationView getWavesAnim(CoolDowMainActivity activity) {
        return activity.wavesAnim;
    }

    public static ValueAnimator getCountAnimator(CoolDowMainActivity activity) {
        return activity.countAnimator;
    }

    public static void callShowResult(CoolDowMainActivity activity) {
        activity.showResult();
    }

    public static String getTempValue(CoolDowMainActivity activity) {
        return activity.tempValue;
    }

    public static TextView getPhoneTempText(CoolDowMainActivity activity) {
        return activity.phoneTempText;
    }

    public static LinearLayout getTextLayout(CoolDowMainActivity activity) {
        return activity.textLayout;
    }

    public final void showResult() {
        String title = getString(ResourceIds.cooldown_result_title);
        String summary = getString(ResourceIds.cooldown_result_summary, this.resultValue);

        boostSuccessAnim.setVisibility(View.VISIBLE);
        boostSuccessAnim.playAnimation();
        // Each call adds another CoolDownEndListener, carrying the same title and summary shown
        // below.
        boostSuccessAnim.addAnimatorListener(new CoolDownEndListener(this, title, summary));

        rootLayout.setBackgroundDrawable(getResources().getDrawable(DrawableIds.shape_cooldown_finish_bg));
        titleView.setText(title);
        contentText.setText(summary);

        textStartY = textLayout.getY();
        // Centres the text layout on pivotView's Y, shifted by half the title layout's height with
        // integer halves, e.g. pivot 800, text height 200, title height 120 gives 800 - 100 + 60 =
        // 760.
        textEndY = pivotView.getY() - textLayout.getHeight() / 2 + titleLayout.getHeight() / 2;

        // Only the first call builds and starts the slide, so a repeat call replays the success
        // animation without moving the text again.
        if (textAnimator == null) {
            // The slide ends 100 px below textEndY, e.g. at 860 with the numbers above.
            textAnimator = ValueAnimator.ofFloat(textStartY, textEndY + 100);
            textAnimator.setDuration(1000);
            textAnimator.setInterpolator(new DecelerateInterpolator());
            textAnimator.addUpdateListener(new SnowViewYUpdateListener(this));
            textAnimator.addListener(new NoopAnimatorListener(this));
            textAnimator.start();
        }
    }

    @Override
    public void onDestroy() {
        // reset() clears the snow view's handler and, when it belongs here, the static end
        // callback; the null checks cover animators never created because the screen closed early.
        if (snowView != null) {
            snowView.reset();
        }
        if (textAnimator != null) {
            textAnimator.cancel();
        }
        if (countAnimator != null) {
            countAnimator.cancel();
        }
        if (boostSuccessAnim != null) {
            boostSuccessAnim.cancelAnimation();
        }
        super.onDestroy();
    }
}
