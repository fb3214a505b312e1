/*
 * Drops bitmaps and strings from above the top edge of this layout toward its bottom, each as a
 * child view that starts after a random delay and falls for up to 2500 ms. showImage and showText
 * take a view from their pool or create one, place it at a random x with a tilt whose sign depends
 * on the half it starts in, and pass it to animateFall. When a frame finds the view near the
 * bottom, the recycle callback parks it above the top and returns it to its pool while it stays a
 * child, so later calls reuse it without adding it again. The view work runs in runnables posted
 * to the main-thread handler.
 */
package com.daldedex.cleaner.biz_shortvideo.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.common.utils.AppUtils;

import app.startup.util.DpUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class ShortVideoView2 extends FrameLayout {

    /**
     * Image views that finished a fall; they remain children of this layout, parked above its top,
     * until polled again.
     */
    public Queue<AppCompatImageView> imagePool = new LinkedList<>();

    /**
     * Text views that finished a fall, kept the same way as imagePool.
     */
    public Queue<AppCompatTextView> textPool = new LinkedList<>();

    /**
     * Distance above the bottom edge at which a falling view is stopped and recycled; 0 until
     * setPaddingBottom is called.
     */
    public int paddingBottom;

    /**
     * Bound to the main looper, so the delayed runnables in showImage and showText touch views on
     * the UI thread whichever thread calls them.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Every animator started by animateFall is added here and removed when it ends or is
     * cancelled, so the list holds only the running ones.
     */
    public List<ValueAnimator> animators = new ArrayList<>();

    /**
     * Receives a view once its fall stops; animateFall takes it as a raw type, so callers cast
     * their lambda to the element type of their pool.
     */
    private interface ViewConsumer<T> {
        void accept(T view);
    }

    public ShortVideoView2(Context context) {
        super(context);
    }

    public ShortVideoView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShortVideoView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Moves view from y 0 down to the measured height of rootView while x slides linearly to the
     * horizontal centre, since endX is an offset added to startX. Example: width 1000 and startX
     * 700 give startDelta 200 and endX -200, so x goes 700 to 500; startX 100 gives endX 400 and
     * also ends at 500. Sizes are read once here, so a later resize does not change the path.
     */
    public final void animateFall(View view, FrameLayout rootView, ViewConsumer callback) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animators.add(animator);

        // 计算动画终点位置
        int endY = rootView.getMeasuredHeight();
        int screenHalfWidth = rootView.getMeasuredWidth() / 2;
        int startX = (int) view.getX();
        int startDelta = startX - screenHalfWidth;
        int endX = -startDelta;
        // 设置动画插值器，实现匀速下降
        animator.setInterpolator(new LinearInterpolator());
        // 添加动画更新监听器
        animator.addUpdateListener(animation -> {
            // 计算当前动画进度
            float progress = (float) animation.getAnimatedValue();
            // 计算当前位置
            float currentY = endY * progress;
            float currentX = startX + (endX * progress);
            // 如果view y坐标到达底部边距，则回收view并取消动画
            if (view.getY() >= endY - paddingBottom) {
                callback.accept(view);
                animator.cancel();
                return;
            }
            // 设置当前位置
            view.setY(currentY);
            view.setX(currentX);

        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animators.remove(animator);
            }
        });
        // 设置动画时长
        animator.setDuration(2500);
        // 启动动画
        animator.start();
    }

    public void showImage(Bitmap item) {
        // Each call schedules its own delayed drop, so a burst of calls gives staggered falls.
        int delay = AppUtils.randomInt(500, 0);

        handler.postDelayed(() -> {
            Context context = getContext();
            // A pooled view is still a child of this layout, which is why addView below runs only
            // for a newly created one.
            AppCompatImageView image = imagePool.poll();
            if (image == null) {
                image = new AppCompatImageView(context, null, 0);
            }

            int height = DpUtils.toPx(30f);
            LayoutParams params = new LayoutParams(height, height);

            int measuredWidth = getMeasuredWidth();
            // The random start x is bounded by 60 dp and the width minus 60 dp, using the width
            // measured when the runnable runs, not when showImage was called.
            int startX = AppUtils.randomInt(measuredWidth - DpUtils.toPx(60f), DpUtils.toPx(60f));
            int compareValue = measuredWidth / 2;
            boolean direction = startX > compareValue;
            image.setX(startX);
            // Starts one view height above the top edge, out of sight before the first frame.
            image.setY(-height);

            int rotation = AppUtils.randomInt(40, 20);
            // Views starting right of centre get a positive tilt, those at or left of centre a
            // negative one.
            image.setRotation(direction ? rotation : -rotation);
            image.setLayoutParams(params);

            image.setImageBitmap(item);
            if (image.getParent() == null) {
                this.addView(image);
            }

            animateFall(image, this, (ViewConsumer<AppCompatImageView>) finalImage -> {
                // Parks the view 60 dp above the top so it stays hidden in the pool; the contains
                // check keeps a view from being queued twice.
                finalImage.setY(-DpUtils.toPx(60f));
                if (!this.imagePool.contains(finalImage)) {
                    this.imagePool.offer(finalImage);
                }
            });
        }, delay);

    }


    public void showText(String item) {
        int delay = AppUtils.randomInt(2000, 100);

        handler.postDelayed(() -> {
            Context context = getContext();
            AppCompatTextView text = textPool.poll();
            if (text == null) {
                text = new AppCompatTextView(context, null, android.R.attr.textViewStyle);
            }

            int height = DpUtils.toPx(30f);
            // Text views wrap their content; height here only sets the starting offset above the
            // top.
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

            int measuredWidth = getMeasuredWidth();
            int startX = AppUtils.randomInt(measuredWidth - DpUtils.toPx(60f), DpUtils.toPx(60f));
            int compareValue = measuredWidth / 2;
            boolean direction = startX > compareValue;
            text.setX(startX);
            text.setY(-height);

            int rotation = AppUtils.randomInt(10, 1);
            text.setRotation(direction ? rotation : -rotation);
            text.setLayoutParams(params);

            text.setTextColor(Color.WHITE);
            // Alpha is the random integer scaled by 0.01, so 40 gives 0.4.
            text.setAlpha(AppUtils.randomInt(100, 15) * 0.01f);
            text.setText(item);
            if (text.getParent() == null) {
                this.addView(text);
            }

            animateFall(text, this, (ViewConsumer<AppCompatTextView>) finalText -> {
                finalText.setY(-DpUtils.toPx(60f));
                if (!this.textPool.contains(finalText)) {
                    this.textPool.offer(finalText);
                }
            });
        }, delay);
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }
}
