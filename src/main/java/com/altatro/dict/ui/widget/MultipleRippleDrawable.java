/*
 * Draws three filled circles that grow from the centre to half the shorter side of the bounds
 * while fading out. An endless, linear 1.8-second animator writes its fraction into phase and
 * redraws. draw paints nothing unless the animator runs, so stop() followed by its invalidate
 * clears the rings.
 */
package com.altatro.dict.ui.widget;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * The listening animation of the voice input: rings that spread from the centre and fade, several at a time,
 * in one colour, while it runs.
 */
public class MultipleRippleDrawable extends Drawable implements Animatable {
    private static final int RIPPLES = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float phase;

    public MultipleRippleDrawable() {
        paint.setStyle(Paint.Style.FILL);
        animator.setDuration(1800);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidateSelf();
        });
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (!isRunning()) return;
        Rect b = getBounds();
        float max = Math.min(b.width(), b.height()) / 2f;
        int alpha = paint.getAlpha();
        for (int i = 0; i < RIPPLES; i++) {
            // Each ring is offset by i/3 of a cycle and wrapped into 0..1. At phase 0.5 the rings
            // sit at 0.5, 0.833 and 0.167 of max, with alphas of 0.5, 0.167 and 0.833 of the base
            // alpha.
            float p = (phase + i / (float) RIPPLES) % 1f;
            paint.setAlpha((int) (alpha * (1f - p)));
            canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), max * p, paint);
        }
        // Restores the base alpha that setAlpha set, because the loop overwrote it on the shared
        // paint.
        paint.setAlpha(alpha);
    }

    @Override
    public void start() {
        // The guard keeps a second start() from restarting the cycle partway through.
        if (!animator.isStarted()) animator.start();
    }

    @Override
    public void stop() {
        animator.cancel();
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
