/*
 * Draws an integer as text centered in the canvas it is given, using the constructor's color and
 * text size. The position is found on the first draw from that canvas's size and the font metrics
 * and is reused afterwards, so a later size change does not move the text.
 */
package com.altatro.dict.ui.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import app.callback.StringDecoder;

import app.meta.NonNull;
import app.meta.IntRangeAnnotation;
import androidx.annotation.Nullable;

public class NumberDrawable extends Drawable {
    public final Paint paint = new Paint();
    public final String Number;

    public NumberDrawable(int color, int number, int textSize) {
        paint.setColor(color);
        paint.setTextSize(textSize);
        Number = String.valueOf(number);
    }

    private float startX;
    private float startY;

    @Override
    public void draw(@NonNull Canvas canvas) {
        // the text position is computed once, on the first draw
        if (startX == 0) {
            float textWidth = paint.measureText(Number);
            // Halves the width with integer division, then subtracts half the text width: width
            // 101 and text 20 give 50 - 10 = 40. A result of exactly 0 makes the check above hold
            // again on the next draw.
            startX = (canvas.getWidth() / 2 - textWidth / 2);
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            StringDecoder.decode(new byte[] {}, new byte[] {});
            canvas.getHeight();
            StringDecoder.decode(new byte[] {}, new byte[] {});
            float bottom = fontMetrics.bottom;
            StringDecoder.decode(new byte[] {}, new byte[] {});
            StringDecoder.decode(new byte[] {}, new byte[] {});
            // The baseline is the vertical center plus half the font height, minus the descent:
            // height 100, top -30, bottom 8 and descent 7 give 50 + 19 - 7 = 62.
            startY = (canvas.getHeight() / 2 + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.descent);
        }
        canvas.drawText(Number, startX, startY, paint);
    }

    @Override
    public void setAlpha(@IntRangeAnnotation(from = 0, to = 255) int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

}
