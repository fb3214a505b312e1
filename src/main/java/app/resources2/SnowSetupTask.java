/*
 * Fills the activity's snow view with falling flakes built from the cool-down snow drawable, then
 * sets the fall to end after 2 seconds and registers an end callback tied to this task. The snow
 * view is fetched through the activity's static accessor for each of the three calls made on it.
 */
package app.resources2;

import app.snow.Snowflake;
import com.daldedex.cleaner.biz_cooldown.CoolDowMainActivity;

public class SnowSetupTask implements Runnable {
    public final CoolDowMainActivity activity;

    public SnowSetupTask(CoolDowMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Snowflake.FlakeTemplate flakeTemplate = new Snowflake.FlakeTemplate(activity.getResources().getDrawable(DrawableIds.ic_cooldown_snow));
        // The template is set up fully, including its bitmap scaled to 150 by 150, before a
        // Snowflake is built from it and added, so every flake added here shares these settings.
        flakeTemplate.speed = 20;
        flakeTemplate.randomSpeed = true;
        flakeTemplate.bitmap = Snowflake.scaleBitmap(flakeTemplate.bitmap, 150, 150);
        flakeTemplate.randomScale = true;///是否随机大小
        flakeTemplate.randomRotation = true;///是否随机旋转
        flakeTemplate.wind = true;///是否有风影响
        Snowflake snowflakes = new Snowflake(flakeTemplate, null);
        CoolDowMainActivity.getSnowView(activity).addFallObjects(snowflakes, 30);

        // 2秒后结束雪花动画
        CoolDowMainActivity.getSnowView(activity).setAnimEndTimeOfScoend(2);
        CoolDowMainActivity.getSnowView(activity).setSnowViewAnimEndCallback(new SnowViewEndCallback(this));
    }
}
