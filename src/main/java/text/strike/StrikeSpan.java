/*
 * Replacement span that reports no width for its text and, when drawn, strokes a horizontal line
 * across the whole canvas width at the vertical middle of the line box.
 */
package text.strike;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import app.annotation.NotNull;
import app.annotation.Nullable2;

public class StrikeSpan extends ReplacementSpan {

    @Override
    public int getSize(@NotNull Paint paint, CharSequence text, int start, int end, @Nullable2 Paint.FontMetricsInt fm) {
        return 0; // the span takes no width of its own
    }

    @Override
    public void draw(@NotNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NotNull Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        // The division is between ints before the float conversion, so top 10 and bottom 31 give
        // 20, not 20.5.
        float middle = (top + bottom) / 2;
        canvas.drawLine(0, middle, canvas.getWidth(), middle, paint);
    }
}
