/*
 * Draws falling snowflakes and notices when all of them have left the view. addFallObjects copies
 * a template Snowflake count times with random alpha. onDraw moves each flake along a sine curve
 * and downward, counts those that leave the bounds and reschedules itself every interval ms
 * through the main-looper handler. When the last flake leaves, it uses the static
 * SnowViewEndCallback to switch the owning CoolDowMainActivity to its result and then resets. The
 * flake list, counters, flags and end callback are static, so every instance shares them, and each
 * constructor replaces the list.
 */
package com.daldedex.cleaner.biz_cooldown.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.daldedex.cleaner.biz_cooldown.CoolDowMainActivity;

import app.resources2.SnowViewEndCallback;
import app.snow.SnowInvalidateTask;
import app.snow.SnowStopTask;
import app.snow.Snowflake;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 降温的自定义view
 */
public class CoolDownSnowView extends View {

    /**
     * 雪花下落时间间隔 ms
     */
    public static long interval = 5L;

    /**
     * Each constructor replaces it with an empty list, so a new view discards flakes added to any
     * earlier one.
     */
    public static List<Snowflake> fallingObjects;

    /**
     * addFallObjects sets it true and stopCreatingSnow sets it false; onDraw does not read it,
     * only getCreateSnowStatus does.
     */
    public static boolean createSnow = true;

    public int viewWidth;
    public int viewHeight;

    /**
     * onDraw posts it after each frame, and the loop stops once handler is null.
     */
    public Runnable drawRunnable = new SnowInvalidateTask(this);

    public static AnimEndCallback animEndCallback;
    /**
     * Created on the main looper by the first onMeasure; null before that and again after reset().
     */
    public Handler handler = null;

    /**
     * Flakes counted out of bounds; onDraw compares it with the list size, and reset() sets it
     * back to 0.
     */
    public static int finishedCount = 0;
    public static boolean allFinished = false;

    public CoolDownSnowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fallingObjects = new ArrayList<>();
    }

    public CoolDownSnowView(Context context) {
        super(context);
        fallingObjects = new ArrayList<>();
    }

    /**
     * 添加下落对象
     */
    public void addFallObjects(Snowflake snowflake, int count) {
        createSnow = true;
        for (int i = 0; i < count; i++) {
            // Uses the current view size, which is 0 by 0 if this runs before onMeasure.
            Snowflake flake = new Snowflake(snowflake.template, viewWidth, viewHeight);
            // A new Random per flake; nextInt(255) gives 0 to 254, so a flake can be fully
            // transparent.
            int alpha = new Random().nextInt(255);
            Log.d("SntpClient", "addFallObject: " + alpha);
            flake.paint = new Paint();
            flake.paint.setAlpha(alpha);
            fallingObjects.add(flake);

        }
        // Starts drawing; redraws then continue through the handler once onMeasure has created it.
        invalidate();
    }

    public static void stopSnow(CoolDownSnowView coolDownSnowView) {
        coolDownSnowView.stopCreatingSnow();
    }

    public static boolean getCreateSnowStatus() {
        return createSnow;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The 1000 by 600 px defaults apply only when the parent leaves the size open or allows
        // more.
        int height = measureSize(1000, heightMeasureSpec);
        int width = measureSize(600, widthMeasureSpec);
        setMeasuredDimension(width, height);
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

        viewWidth = width;
        viewHeight = height;
    }

    /**
     * EXACTLY gives the spec size, AT_MOST the smaller of default and limit, and any other mode
     * the default, e.g. default 600 with AT_MOST 400 gives 400 and with AT_MOST 800 gives 600.
     */
    public final int measureSize(int defaultSize, int measureSpec) {
        int result = defaultSize;

        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(defaultSize, specSize);
        }

        return result;
    }

    public final void stopCreatingSnow() {
        createSnow = false;
    }

    /**
     * 重置view
     */
    public void reset() {
        // Clearing the handler drops queued redraws and end tasks, and onDraw stops rescheduling.
        // The end callback is dropped too when it belongs to this view's screen, so it does not
        // keep that screen after it goes.
        finishedCount = 0;
        allFinished = false;
        // The stored callback is cast to SnowViewEndCallback so its owner's activity can supply
        // the snow view to compare with this one.
        if (animEndCallback != null && CoolDowMainActivity.getSnowView(((SnowViewEndCallback) animEndCallback).owner.activity) == this) {
            animEndCallback = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (fallingObjects != null && !fallingObjects.isEmpty()) {
            for (int i = 0; i < fallingObjects.size(); i++) {
                // Once allFinished is set, no flake is moved or drawn, so the view paints nothing.
                if (allFinished) {
                    //全部执行完毕，动画停止
                    continue;
                }

                Snowflake obj = fallingObjects.get(i);
                //实现水平方向正弦曲线运动
                obj.x += 10 * Math.sin(obj.angle);
                if (obj.wind) {
                    //随机微调角度
                    obj.angle += 0.0025 * Math.random() * (obj.random.nextBoolean() ? -1 : 1);
                }


                //向下移动
                obj.y += obj.speed;

                // A flake is out when it is below the area or beyond either side by its bitmap
                // width, and it is still drawn afterwards.
                if (obj.y > obj.areaHeight
                        || obj.x < -obj.bitmap.getWidth()
                        || obj.x > obj.areaWidth + obj.bitmap.getWidth()) {
                    // The flag counts each flake once, so finishedCount reaches the list size only
                    // when all have left, e.g. the 30th exit out of 30 flakes.
                    if (!obj.finished) {
                        //标记该对象已落出边界
                        obj.finished = true;
                        finishedCount++;
                        if (finishedCount == fallingObjects.size()) {
                            //全部执行完毕
                            allFinished = true;
                            if (animEndCallback != null) {
                                //隐藏温度和波浪动画，展示降温结果
                                SnowViewEndCallback callback = (SnowViewEndCallback) animEndCallback;
                                CoolDowMainActivity activity = callback.owner.activity;
                                CoolDowMainActivity.getTempLayout(activity).setVisibility(View.GONE);
                                CoolDowMainActivity.getWavesAnim(activity).cancelAnimation();
                                CoolDowMainActivity.getWavesAnim(activity).setVisibility(View.GONE);
                                if (CoolDowMainActivity.getCountAnimator(activity) != null) {
                                    CoolDowMainActivity.getCountAnimator(activity).cancel();
                                }
                                CoolDowMainActivity.callShowResult(activity);
                                // This nulls the handler, so the post at the end of this frame is
                                // skipped and the redraw loop ends.
                                CoolDowMainActivity.getSnowView(activity).reset();
                            }
                        }
                    }
                }

                if (obj.paint != null) {
                    canvas.drawBitmap(obj.bitmap, obj.x, obj.y, obj.paint);
                } else {
                    canvas.drawBitmap(obj.bitmap, obj.x, obj.y, null);
                }
            }
        }
        // Null before onMeasure and after reset, which is what stops the redraw loop.
        if (handler != null) {
            handler.postDelayed(drawRunnable, interval);
        }
    }

    /**
     * Declares no methods; onDraw and reset cast the stored value to SnowViewEndCallback.
     */
    public interface AnimEndCallback {
    }

    /**
     * 设置多少秒后执行结束任务
     */
    public void setAnimEndTimeOfScoend(int seconds) {
        // Needs a measured view, since the handler is null before onMeasure; it also drops the
        // queued redraw before scheduling SnowStopTask.
        handler.removeCallbacksAndMessages(null);
        // The multiply is done in long, e.g. 3 gives 3000 ms; until then drawing resumes only when
        // the view is next drawn.
        handler.postDelayed(new SnowStopTask(this),
                seconds * 1000L);
    }

    /**
     * 设置动画停止的回调接口
     */
    public void setSnowViewAnimEndCallback(AnimEndCallback animEndCallback) {
        // Static, so the last callback set applies to every instance; reset() drops it.
        CoolDownSnowView.animEndCallback = animEndCallback;
    }


}
