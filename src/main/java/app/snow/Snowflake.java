/*
 * Models one snowflake made from a shared FlakeTemplate, which draws a Drawable into a bitmap once
 * and carries the speed, scale, rotation and wind flags. The size-based constructor picks a start
 * position above the area and derives speed, an optionally scaled bitmap copy and a tilt angle
 * clamped to ±π/2; the other constructor only copies template settings. Flakes without scaling
 * share the template's bitmap object.
 */
package app.snow;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.util.Random;

public class Snowflake {
    // 雪花模板
    public FlakeTemplate template;
    public Bitmap bitmap;
    public boolean active = false;
    // 是否已落出边界
    public boolean finished;

    public Paint paint;
    public Random random;
    // 由模板确定
    public boolean randomSpeed;
    public boolean wind;
    public boolean randomScale;
    public boolean randomRotation;
    // 雪花基础速度，由模板决定
    public int baseSpeed;
    // 雪花当前速度
    public float speed;

    // 雪花所在区域的长宽，雪花在这个范围内活动
    public int areaWidth, areaHeight;
    // y是垂直坐标，是根据random.nextInt(height) - height赋值得到
    // 所以y初始有可能是负值。
    public int x, y;
    // x、y的浮点形式
    public float drawX, drawY;
    // 旋转弧度，限制在±π/2之内
    public float angle;
    // 旋转速度，angle由 rotationSpeed / 50 得到。
    public int rotationSpeed;

    /**
     * Width and height must be positive, or Random.nextInt throws IllegalArgumentException; x
     * lands in 0..width-1 and y in -height..-1, so each flake starts above the area.
     */
    public Snowflake(FlakeTemplate template, int width, int height) {
        random = new Random();
        areaWidth = width;
        areaHeight = height;
        x = random.nextInt(width);
        // y是垂直坐标，根据random.nextInt(height) - height赋值得到
        // 所以y初始有可能是负值。
        y = random.nextInt(height) - height;
        drawX = x;
        drawY = y;
        this.template = template;
        randomSpeed = template.randomSpeed;
        randomScale = template.randomScale;
        randomRotation = template.randomRotation;
        wind = template.wind;
        baseSpeed = template.speed;

        if (randomSpeed) {
            // nextInt(3)+1 picks 1 to 3, so the factor is 1.1, 1.2 or 1.3; with the default base
            // speed of 10 that gives about 11, 12 or 13.
            speed = (float) (1 + 0.1 * (random.nextInt(3) + 1)) * baseSpeed;
        } else {
            speed = baseSpeed;
        }

        // 处理scale
        if (randomScale) {
            // scale的范围是0.1~1.0，10级精度（1/0.1）
            float scale = 0.1F * (random.nextInt(10) + 1);
            // Sizes truncate toward zero: 40 px at 0.3 gives 12, and a 9 px side at 0.1 gives 0,
            // which is raised to 1 px since a bitmap needs a side of at least 1.
            int scaledWidth = Math.max(1, (int) (template.bitmap.getWidth() * scale));
            int scaledHeight = Math.max(1, (int) (template.bitmap.getHeight() * scale));

            // 以bitmap为基础，生成缩放后的对象
            bitmap = scaleBitmap(template.bitmap, scaledWidth, scaledHeight);
        } else {
            bitmap = this.template.bitmap;
        }

        // 处理angle
        if (randomRotation) {
            // 随机决定旋转方向
            double direction = random.nextBoolean() ? -1 : 1;
            // Math.random() gives [0,1), so before clamping the angle lies between
            // -rotationSpeed/50 and +rotationSpeed/50; rotationSpeed 100, for example, allows up
            // to 2.0, which the check below cuts to about 1.571.
            angle = (float) (Math.random() * direction * rotationSpeed / 50.0);
        } else {
            angle = rotationSpeed / 50F;
        }
        if (angle > (float) (Math.PI / 2)) angle = (float) (Math.PI / 2);
        else if (angle < -(float) (Math.PI / 2)) angle = -(float) (Math.PI / 2);
    }

    /**
     * Reads the template's flags through its static getters and keeps its bitmap unscaled;
     * position, area, speed and angle keep their default of zero.
     */
    public Snowflake(FlakeTemplate template, SnowSettings snowSettings) {
        this.template = template;
        baseSpeed = FlakeTemplate.getSpeed(template);
        bitmap = template.bitmap;
        randomSpeed = FlakeTemplate.getRandomSpeed(template);
        randomScale = FlakeTemplate.getRandomScale(template);
        randomRotation = FlakeTemplate.getRandomRotation(template);
        wind = FlakeTemplate.getWind(template);
    }

    // 缩放用
    public static Bitmap scaleBitmap(Bitmap input, int width, int height) {
        // Scale factors are target size over source size, so the input needs nonzero width and
        // height; each axis is stretched separately, so a different aspect ratio distorts the
        // image.
        int w = input.getWidth();
        int h = input.getHeight();
        Matrix matrix = new Matrix();
        // 计算缩放比例
        float scaleW = (float) width / w;
        float scaleH = (float) height / h;
        matrix.postScale(scaleW, scaleH);

        // filter=true smooths the pixels while scaling. Scale factors are target over source, for
        // example 12/40 = 0.3.
        // 返回新生成的Bitmap
        return Bitmap.createBitmap(input, 0, 0, w, h, matrix, true);
    }

    public static final class FlakeTemplate {
        // 雪花图像
        public Bitmap bitmap;

        public boolean randomSpeed;
        public boolean wind;
        public boolean randomScale;
        public boolean randomRotation;
        // 基础速度
        public int speed = 10;

        // 由Drawable绘制出bitmap
        public FlakeTemplate(Drawable d) {
            // An opaque drawable needs no alpha channel, so it gets 16-bit RGB_565; anything else
            // keeps alpha with 32-bit ARGB_8888.
            Bitmap.Config config =
                    (d.getOpacity() != PixelFormat.OPAQUE) ? Bitmap.Config.ARGB_8888
                            : Bitmap.Config.RGB_565;
            // Bitmap.createBitmap throws IllegalArgumentException for a side of zero or less,
            // which drawables without a natural size report as their intrinsic size.
            Bitmap bitmap = Bitmap.createBitmap(d.getIntrinsicWidth(),
                    d.getIntrinsicHeight(), config);
            //canvas将bitmap作为画布
            Canvas canvas = new Canvas(bitmap);

            // A drawable paints into its bounds, not the canvas size, so bounds are set before
            // draw to fill the bitmap exactly.
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            d.draw(canvas);
            this.bitmap = bitmap;

            // 默认配置全部为false
            randomSpeed = false;
            randomScale = false;
            randomRotation = false;
            wind = false;
        }

        public static boolean getRandomSpeed(FlakeTemplate template) {
            return template.randomSpeed;
        }

        public static boolean getRandomScale(FlakeTemplate template) {
            return template.randomScale;
        }

        public static boolean getRandomRotation(FlakeTemplate template) {
            return template.randomRotation;
        }

        public static boolean getWind(FlakeTemplate template) {
            return template.wind;
        }

        public static int getSpeed(FlakeTemplate template) {
            return template.speed;
        }
    }
}
