/*
 * Cross-fades two stacked views of one inflated layout by animating their alpha, each view holding
 * a background resource id read from XML. The constructor reads three level ids first, then
 * inflates and applies the first two to mainBg and backupBg. advance() starts a fade, gated by a
 * step counter, the animating flag and whether the set is running. crossFade() builds the
 * AnimatorSet that cancelAnimation() and setMainBackground() later stop. The static methods take
 * an instance and read or change its fields for outside code.
 */
package com.daldedex.cleaner.biz_home.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.daldedex.cleaner.R;

import app.clean.ads.ResourceIds;
import app.color.listener.ColorChangeAnimatorListener;

/**
 * 颜色过渡背景
 */
public class ColorChangeBackground extends FrameLayout {
    public View mainBg;
    public View backupBg;
    public View bottomBg;
    /**
     * Only levelOneRes and levelTwoRes are applied in the constructor; levelThreeRes is reachable
     * only through getLevelThreeRes.
     */
    public int levelOneRes;    //一级背景
    public int levelTwoRes;    //二级背景
    public int levelThreeRes;    //三级背景

    public AnimatorSet animatorSet;
    /**
     * advance() sets this true when it starts a fade, and while it is true advance() starts
     * nothing; within this class only setAnimating clears it.
     */
    public boolean animating;
    public int stepCount;
    public int cycleCount;

    public View rootView;

    public ColorChangeBackground(Context context) {
        this(context, null);
    }

    public ColorChangeBackground(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorChangeBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must run before inflation, because the level fields it fills are applied to mainBg and
        // backupBg below.
        initAttributes(context, attrs);

        // Inflated with attachToRoot false and then added explicitly, so the layout root becomes a
        // child of this FrameLayout.
        rootView = LayoutInflater.from(context)
                .inflate(R.layout.view_color_change_background, this, false);
        addView(rootView);
        mainBg = rootView.findViewById(ResourceIds.bg_main);
        backupBg = rootView.findViewById(ResourceIds.bg_backup);
        bottomBg = rootView.findViewById(ResourceIds.bg_bottom);
        mainBg.setBackgroundResource(levelOneRes);
        backupBg.setBackgroundResource(levelTwoRes);
    }

    /**
     * A missing attribute leaves its level field at 0 (no background). The TypedArray is recycled
     * once all three ids are read.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context
                .obtainStyledAttributes(attrs, R.styleable.ColorChangeBackground);
        levelOneRes = typedArray
                .getResourceId(R.styleable.ColorChangeBackground_level_one_res, 0);
        levelTwoRes = typedArray
                .getResourceId(R.styleable.ColorChangeBackground_level_two_res, 0);
        levelThreeRes = typedArray
                .getResourceId(R.styleable.ColorChangeBackground_level_three_res, 0);
        typedArray.recycle();
    }

    public static int getCycleCount(ColorChangeBackground background) {
        return background.cycleCount;
    }

    public static void requestCrossFade(ColorChangeBackground background,
                                        View first,
                                        View second,
                                        int firstResId,
                                        int secondResId,
                                        Animator.AnimatorListener animatorListener) {
        background.crossFade(first, second, firstResId, secondResId, animatorListener);
    }

    public static boolean setAnimating(ColorChangeBackground background, boolean animating) {
        background.animating = animating;
        return animating;
    }

    public static int incrementCycleCount(ColorChangeBackground background) {
        // Post-increment: the count before adding one is returned, e.g. a field of 3 returns 3 and
        // becomes 4.
        return background.cycleCount++;
    }

    public static View getMainBg(ColorChangeBackground background) {
        return background.mainBg;
    }

    public static int getStepCount(ColorChangeBackground background) {
        return background.stepCount;
    }

    public static View getBackupBg(ColorChangeBackground background) {
        return background.backupBg;
    }

    public static View getBottomBg(ColorChangeBackground background) {
        return background.bottomBg;
    }

    public static int getLevelTwoRes(ColorChangeBackground background) {
        return background.levelTwoRes;
    }

    public static int getLevelThreeRes(ColorChangeBackground background) {
        return background.levelThreeRes;
    }

    public void cancelAnimation() {
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
        animatorSet = null;
    }

    public final void crossFade(final View first,
                                final View second,
                                final int firstResId,
                                final int secondResId,
                                Animator.AnimatorListener animatorListener) {
        final ObjectAnimator firstAlphaAnimator =
                ObjectAnimator.ofFloat(first, View.ALPHA, 1.0f, 0.0f);
        firstAlphaAnimator.setDuration(1000);
        final ObjectAnimator secondAlphaAnimator =
                ObjectAnimator.ofFloat(second, View.ALPHA, 0.0f, 1.0f);
        secondAlphaAnimator.setDuration(1000);

        // Resources are applied before the set starts, so each view shows its new background for
        // the whole fade.
        first.setBackgroundResource(firstResId);
        second.setBackgroundResource(secondResId);

        animatorSet = new AnimatorSet();
        if (animatorListener != null) {
            animatorSet.addListener(animatorListener);
        }
        animatorSet.setInterpolator(new LinearInterpolator());
        // second fades from 0 to 1 over 1000 ms, then first fades from 1 to 0 over another 1000
        // ms, 2000 ms in all; the interpolator set on the AnimatorSet applies to both.
        animatorSet.play(secondAlphaAnimator).before(firstAlphaAnimator);
        animatorSet.start();
    }

    public void advance() {
        // The counter rises before the check, so only the second call returns here; the first,
        // third and later calls reach the running checks.
        stepCount++;
        // 第二次调用时不启动过渡
        if (stepCount == 2) {
            return;
        }
        if (animating || ((animatorSet != null && animatorSet.isRunning()))) {
            return;
        }
        animating = true;
        // backupBg (level two) fades in over mainBg, then mainBg (level one) fades out.
        crossFade(mainBg, backupBg, levelOneRes, levelTwoRes, new ColorChangeAnimatorListener(this));
    }

    public void setMainBackground(int resource) {
        // Only a running set is cancelled, and unlike cancelAnimation() the field keeps its
        // reference.
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
        // After 100 ms, posted through mainBg, the resource goes to backupBg and bottomBg; mainBg
        // keeps its current background.
        mainBg.postDelayed(() -> {
            backupBg.setBackgroundResource(resource);
            bottomBg.setBackgroundResource(resource);
        }, 100);
    }
}
