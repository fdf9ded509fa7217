/*
 * Draws a filled circle with five white vertical bars whose lengths pulse like a small waveform.
 * start builds one looping ValueAnimator per bar on first use and staggers their starts by 200 ms
 * each. Each animation frame writes the sine of the animated value into the shared height array
 * and asks the host to redraw. draw reads that array to size each bar. start only animates once
 * the drawable has a Callback, meaning it is attached to a view; otherwise it returns without
 * starting anything.
 */
package com.altatro.dict.ui.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.DecelerateInterpolator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class WaveDrawable extends Drawable implements Animatable {

    /**
     * Created lazily by ensureAnimators and null until the first start, which is why isRunning and
     * stopAnimators check for null.
     */
    private ArrayList<Animator> mAnimators;
    private boolean mHasAnimators;

    private int alpha = 255;

    protected Rect drawBounds = ZERO_BOUNDS_RECT;
    private static final Rect ZERO_BOUNDS_RECT = new Rect();
    private Paint mPaint = new Paint();

    /**
     * One entry per bar, each kept in 0..1 by sin over 0..PI; its length sets how many animators
     * and bars exist.
     */
    float[] height = new float[]{0, 0, 0, 0, 0};
    private final int bkgColor;

    public WaveDrawable() {
        bkgColor = Color.WHITE;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
    }

    public WaveDrawable(int color) {
        bkgColor = color;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
    }

    private void ensureAnimators() {
        if (!mHasAnimators) {
            mAnimators = onCreateAnimators();
            mHasAnimators = true;
        }
    }

    /**
     * Relies on ensureAnimators having run, since it walks mAnimators without a null check.
     */
    private boolean isStarted() {
        for (Animator animator : mAnimators) {
            if (animator.isStarted()) {
                return true;
            }
        }
        return false;
    }

    private void startAnimators() {
        for (int i = 0; i < mAnimators.size(); i++) {
            Animator animator = mAnimators.get(i);
            // Bar i waits i*200 ms, so with five bars the last one starts 800 ms after the first
            // and the peaks move across the row.
            animator.setStartDelay(i * 200);
            animator.start();
        }
    }

    private void stopAnimators() {
        if (null != mAnimators) {
            for (Animator animator : mAnimators) {
                if (animator != null && animator.isStarted()) {
                    animator.end();
                }
            }
        }
        // Clearing the weak reference makes postInvalidate fall back to getCallback.
        callback = null;
    }

    @Override
    public void draw(Canvas canvas) {
        draw(canvas, mPaint);
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    public int getColor() {
        return mPaint.getColor();
    }

    public int getHeight() {
        return drawBounds.height();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public int getWidth() {
        return drawBounds.width();
    }

    @Override
    public boolean isRunning() {
        if (mAnimators == null) {
            return false;
        }

        for (Animator animator : mAnimators) {
            if (animator.isRunning()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        setDrawBounds(bounds);
    }

    public ArrayList<Animator> onCreateAnimators() {
        ArrayList<Animator> animators = new ArrayList<>();
        for (int i = 0; i < height.length; i++) {
            final int index = i;
            // Animating 0..PI makes sin rise from 0 to 1 and fall back to 0 in each one-second
            // cycle before it restarts.
            final ValueAnimator va = ValueAnimator.ofFloat(0, (float) Math.PI);
            va.setRepeatMode(ValueAnimator.RESTART);
            va.setRepeatCount(ValueAnimator.INFINITE);
            va.setInterpolator(new DecelerateInterpolator());
            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) va.getAnimatedValue();
                    height[index] = (float) Math.sin(value);
                    postInvalidate();
                }
            });
            va.setDuration(1000);
            animators.add(va);
        }
        return animators;
    }

    private WeakReference<Callback> callback;

    public void postInvalidate() {
        // Prefers the callback captured in start; if that was cleared or collected, it uses
        // whatever callback is currently set on the drawable.
        Callback currentCallback = null == callback || null == callback.get() ? getCallback() : callback.get();
        if (null != currentCallback) {
            currentCallback.invalidateDrawable(this);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    public void setDrawBounds(Rect bounds) {
        setDrawBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public void start() {
        ensureAnimators();
        Callback callback = getCallback();
        // Without a callback no redraw could be requested, so the animation is not started.
        if (mAnimators == null || callback == null) {
            return;
        }

        this.callback = new WeakReference<>(callback);

        // Running animators are ended first so their start delays apply afresh on restart.
        if (isStarted()) {
            stopAnimators();
        }

        startAnimators();
        postInvalidate();
    }

    @Override
    public void stop() {
        stopAnimators();
    }

    public void draw(Canvas canvas, Paint paint) {
        // Sizes come from the canvas, not drawBounds; the circle of radius r is centred at (r, r),
        // so on a non-square canvas it sits in the top-left corner.
        int r = Math.min(canvas.getWidth() / 2, canvas.getHeight() / 2);
        mPaint.setColor(bkgColor);
        canvas.drawCircle(r, r, r, mPaint);
        mPaint.setColor(Color.WHITE);
        final int spaceX = canvas.getWidth() / 4;
        final int lineSize = canvas.getWidth() / 10;
        int lineWidth = lineSize * 2 / 3;
        int centerY = canvas.getHeight() / 2;
        mPaint.setStrokeWidth(lineWidth);
        for (int i = 0; i < height.length; i++) {
            canvas.save();
            // Maps a height of 0..1 to 1/6..1/2 of centerY as half the bar length; on a 200-high
            // canvas centerY is 100, so half-lengths range from about 16.7 to 50.
            float percent = (2.f * height[i] + 1) / 6.f;
            float lineHeight = centerY * percent;
            // For a 200-wide canvas spaceX is 50, lineSize 20 and lineWidth 13, so the bars sit at
            // x = 63, 83, 103, 123 and 143.
            float centerX = lineWidth + spaceX + lineSize * i;
            float left = centerX;
            float top = centerY - lineHeight;
            float right = centerX;
            float bottom = centerY + lineHeight;
            canvas.drawLine(left, top, right, bottom, paint);
            canvas.restore();
        }
    }

    public void setDrawBounds(int left, int top, int right, int bottom) {
        // Builds a new Rect from the four ints, so later changes to the caller's Rect do not
        // affect getWidth or getHeight.
        drawBounds = new Rect(left, top, right, bottom);
    }
}
