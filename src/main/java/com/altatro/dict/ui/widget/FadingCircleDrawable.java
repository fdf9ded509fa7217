/*
 * A loading spinner drawable paints eight dots on a ring, each fainter and smaller than the last,
 * and rotates them as a whole with a looping animation. start builds the animators lazily on first
 * use and launches them. Each animation frame stores the angle in angle[0] and invalidates, and
 * draw rotates the canvas by that angle before painting the dots. stop ends the started animators,
 * and isRunning reports whether any still runs. Bounds changes are copied into drawBounds, which
 * backs getWidth and getHeight.
 */
package com.altatro.dict.ui.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.Iterator;

public class FadingCircleDrawable extends Drawable implements Animatable {
    private static final Rect ZERO_BOUNDS_RECT = new Rect();
    private int alpha = 255;
    /**
     * Starts as a shared empty Rect, so getWidth and getHeight return 0 before any bounds are set.
     */
    protected Rect drawBounds = ZERO_BOUNDS_RECT;
    private boolean mHasAnimators;
    private Paint mPaint;
    private ArrayList<Animator> mAnimators;

    /**
     * A single-element array lets the anonymous update listener write the angle that draw reads.
     */
    float[] angle = {0f};

    final float TWO_PI = (float) Math.PI * 2.0f;

    public FadingCircleDrawable() {
        mPaint = new Paint();
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
    }

    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        setDrawBounds(bounds);
    }

    /**
     * Runs onCreateAnimators at most once; later start calls reuse the same list.
     */
    private void ensureAnimators() {
        if (!mHasAnimators) {
            mAnimators = onCreateAnimators();
            mHasAnimators = true;
        }
    }

    /**
     * Expects mAnimators to be built already; start calls ensureAnimators before reaching it.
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
            animator.start();
        }
    }

    private void stopAnimators() {
        if (mAnimators != null) {
            for (Animator animator : mAnimators) {
                if (animator != null && animator.isStarted()) {
                    animator.end();
                }
            }
        }
    }

    public void draw(Canvas canvas) {
        draw(canvas, mPaint);
    }

    public int getAlpha() {
        return alpha;
    }

    public int getColor() {
        return this.mPaint.getColor();
    }

    public int getHeight() {
        return this.drawBounds.height();
    }

    public int getOpacity() {
        return -1;
    }

    public int getWidth() {
        return this.drawBounds.width();
    }

    public boolean isRunning() {
        if (this.mAnimators == null) {
            return false;
        }

        Iterator<Animator> iterator = this.mAnimators.iterator();

        Animator animator;
        // Returns true at the first animator still running, and false once the list is exhausted.
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            animator = iterator.next();
        } while (!animator.isRunning());

        return true;
    }

    public ArrayList<Animator> onCreateAnimators() {
        ArrayList<Animator> animators = new ArrayList<>();
        ValueAnimator rotator = ValueAnimator.ofFloat(new float[]{0.0F, 360.0F});
        // The animation repeats forever, restarting from 0 after each full turn. 360 and 0 degrees
        // draw identically, so the restart shows no jump. The decelerating interpolator makes each
        // one-second turn start fast and slow down.
        rotator.setRepeatMode(ValueAnimator.RESTART);
        rotator.setRepeatCount(-1);
        rotator.setInterpolator(new DecelerateInterpolator());
        rotator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                angle[0] = value;
                // Schedules a redraw through invalidateSelf so that draw picks up the new angle.
                FadingCircleDrawable.this.postInvalidate();
            }
        });
        rotator.setDuration(1000);
        animators.add(rotator);
        return animators;
    }

    public void postInvalidate() {
        this.invalidateSelf();
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setColor(int color) {
        this.mPaint.setColor(color);
    }

    public void setColorFilter(ColorFilter cf) {
    }

    public void setDrawBounds(Rect drawBounds) {
        this.setDrawBounds(drawBounds.left, drawBounds.top, drawBounds.right, drawBounds.bottom);
    }

    public void setDrawBounds(int left, int top, int right, int bottom) {
        this.drawBounds = new Rect(left, top, right, bottom);
    }

    public void start() {
        ensureAnimators();

        if (mAnimators == null) {
            return;
        }

        // Calling start again while any animator is already started does nothing.
        if (!isStarted()) {
            startAnimators();
            invalidateSelf();
        }
    }

    public void stop() {
        stopAnimators();
    }

    public void draw(Canvas canvas, Paint paint) {
        // save and restore keep the rotation from affecting later drawing on the same canvas.
        canvas.save();
        // The center and radius come from the canvas size, not from drawBounds.
        int transX = canvas.getWidth() / 2;
        int transY = canvas.getHeight() / 2;
        canvas.rotate(angle[0], transX, transY);
        int r = Math.min(transX, transY);
        int dotTotal = 8;
        int dotRadius = r / dotTotal;
        int dec = dotRadius / 10;
        int step = r / 5;
        // On a 200x200 canvas, r starts at 100, dotRadius is 12, dec is 1 and step is 20. The ring
        // radius becomes 68, so the first dot sits at (100, 168).
        r = r - step - dotRadius;
        for (int i = 0; i < dotTotal; i++) {
            // Dots sit 30 degrees apart, each one fainter and smaller than the last.
            float remainder = i * 0.5235988F;
            float cX = (float) (r * Math.sin(remainder)) + transX;
            float cY = (float) (r * Math.cos(remainder)) + transY;
            // Alpha drops by 25 per dot, from 255 to 80 for the eighth. The radius drops by dec
            // each time, from 12 to 5 in the 200x200 example.
            paint.setAlpha(255 - i * 25);
            canvas.drawCircle(cX, cY, dotRadius - (dec * i), paint);
        }

        canvas.restore();
    }
}
