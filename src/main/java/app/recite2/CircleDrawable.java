/*
 * Draws a filled, anti-aliased circle of one color whose diameter is the size given to the
 * two-argument constructor, which also serves as intrinsic width and height.
 */
package app.recite2;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import annotation.IntRangeAnnotation;
import annotation.Nullable2;

public class CircleDrawable extends Drawable {
    private int color;
    private float size;
    private Paint paint;
    private float radius;

    public CircleDrawable() {
    }

    public int getColor() {
        return color;
    }

    public void setColor(int i) {
        paint.setColor(i);
        this.color = i;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        // The center is fixed at size / 2 from the canvas origin rather than taken from
        // getBounds(), so the circle keeps its size and position when bounds change.
        canvas.drawCircle(size / 2.0F, size / 2.0F, radius, paint);
        canvas.restore();
    }

    @Override
    public int getIntrinsicHeight() {
        return ((int) this.size);
    }

    @Override
    public int getIntrinsicWidth() {
        return ((int) this.size);
    }

    /**
     * Returns PixelFormat values: -1 OPAQUE at alpha 255, -2 TRANSPARENT at alpha 0, and -3
     * TRANSLUCENT otherwise or whenever a transfer mode is set.
     */
    @Override
    public int getOpacity() {
        if (this.paint.getXfermode() == null) {
            if (this.paint.getAlpha() == 255) {
                return -1;
            }
            if (this.paint.getAlpha() == 0) {
                return -2;
            }
        }
        return -3;
    }

    @Override
    public void setAlpha(@IntRangeAnnotation(from = 0L, to = 255L) int i) {
        // Changes only the paint, so getColor keeps returning the color last set.
        this.paint.setAlpha(i);
    }

    @Override
    public void setColorFilter(@Nullable2 ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    /**
     * The radius is half the truncated size: size 25 gives intrinsic width 25 and radius 12.5,
     * size 24 gives 12. Paint flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public CircleDrawable(int i, int i2) {
        this.color = i;
        this.size = i2;
        this.radius = (float) (getIntrinsicWidth() / 2.0D);
        this.paint = new Paint(1);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(i);
    }
}
