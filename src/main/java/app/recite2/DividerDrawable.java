/*
 * Draws a single horizontal line near the bottom of its bounds, 1dp thick by default, with color
 * and stroke width that callers can change.
 */
package app.recite2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.altatro.utils.EuUtil;

public class DividerDrawable extends Drawable {
    /**
     * Static, so all instances share it and each new instance resets it to 1dp; draw and
     * getIntrinsicWidth use it rather than the paint's current width.
     */
    private static int strokeWidth;
    private Paint paint;

    public void setLineColor(int i) {
        paint.setColor(i);
        invalidateSelf();
    }

    public void setLineWidth(int i) {
        paint.setStrokeWidth(i);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The line runs from the left edge to the right edge, strokeWidth above the bottom.
        canvas.drawLine(bounds.left, bounds.bottom - strokeWidth, bounds.right, bounds.bottom - strokeWidth, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return strokeWidth;
    }

    @Override
    public int getOpacity() {
        // -1 is PixelFormat.OPAQUE.
        return -1;
    }

    @Override
    public void setAlpha(int i) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    public DividerDrawable(Context context) {
        strokeWidth = EuUtil.dpToPx(context, 1.0D);
        paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(-7829368);
    }
}
