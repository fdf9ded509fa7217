/*
 * Draws a thin border around the view's own bounds as a rounded rectangle stroked with a
 * half-transparent seven-color sweep gradient centered on the view. The corner radius follows the
 * display's top-left rounded corner on API 31 and later, else 16dp, and is looked up once and
 * cached. onDraw rebuilds the gradient and the rectangle from the current size on each pass, so a
 * resize needs no extra handling.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.os.Build;
import android.util.AttributeSet;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowManager;

import com.altatro.utils.EuUtil;

import annotations.NonNull;
import annotations.Nullable;

import app.callback.StringDecoder;

public final class StaticBlurGradientBorderView extends View {
    private final float rectWidth = EuUtil.dp2px(3);
    private float corner = -1;

    @NonNull
    private final int[] colors = new int[]{
            Color.argb(128, 188, 130, 243),
            Color.argb(128, 245, 185, 234),
            Color.argb(128, 141, 153, 255),
            Color.argb(128, 170, 110, 238),
            Color.argb(128, 255, 103, 120),
            Color.argb(128, 255, 186, 113),
            Color.argb(128, 198, 134, 255),
    };

    /**
     * One fraction per color; SweepGradient throws when the two array lengths differ, so both must
     * keep seven entries.
     */
    @NonNull
    private final float[] positions = new float[]{0.17f, .24f, .35f, .58f, .7f, .81f, .92f};
    @NonNull
    private final Paint borderPaint;

    /**
     * Fills the -1 cache once: on API 31+ from the top-left RoundedCorner of the maximum window
     * metrics, which is null on displays without one, and in that case or on older releases from
     * 16dp.
     */
    private float getSystemScreenCorner() {
        if (corner != -1f) return corner;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            final WindowManager windowManager = (WindowManager) getContext().getSystemService(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            final RoundedCorner topLeftCorner = windowManager.getMaximumWindowMetrics()
                    .getWindowInsets()
                    .getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
            corner = topLeftCorner != null ? topLeftCorner.getRadius() : EuUtil.dp2px(16);
        } else {
            corner = EuUtil.dp2px(16);
        }
        return corner;
    }

    {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(rectWidth);
        borderPaint = paint;
    }

    public StaticBlurGradientBorderView(@NonNull Context context) {
        this(context, null);
    }

    public StaticBlurGradientBorderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StaticBlurGradientBorderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(@NonNull final Canvas canvas) {
        float rect_corner = getSystemScreenCorner();

        final SweepGradient gradient = new SweepGradient(getWidth() / 2f, getHeight() / 2f, colors, positions);
        borderPaint.setShader(gradient);
        // A stroke straddles its path, so insetting by half its width keeps it inside the view,
        // and cutting the radius by that half puts its outer edge on the screen radius: a 9px
        // stroke and a 40px corner give radius 35.5, outer edge 40.
        final RectF rectF = new RectF(rectWidth / 2, rectWidth / 2, getWidth() - (rectWidth / 2), getHeight() - (rectWidth / 2));
        canvas.drawRoundRect(rectF, rect_corner - rectWidth / 2, rect_corner - rectWidth / 2, borderPaint);
    }
}
