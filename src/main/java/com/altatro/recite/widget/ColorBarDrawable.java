/*
 * Draws a horizontal stacked bar whose segments are sized by numeric values and labelled with
 * those values, and animates from the values shown to new ones. animateToColors stores the colors,
 * the starting values, the per-segment deltas and the target total, then posts the 500 ms
 * animator. Each animation frame recomputes currentValues in onAnimationUpdate and invalidates,
 * and draw renders from currentValues, colors and total. Both setBounds overloads shrink the drawn
 * rect to the intrinsic height, centred vertically within the bounds.
 */
package com.altatro.recite.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.animation.LinearInterpolator;

import com.altatro.admin.AdminChecker;
import com.altatro.dict.R;
import com.altatro.utils.UiUtils;

import annotation.ColorInt;
import annotation.NonNull;

public class ColorBarDrawable extends Drawable implements ValueAnimator.AnimatorUpdateListener {
    private int[] colors;
    private Paint paint;
    private ValueAnimator animator;
    private RectF rect;
    /**
     * Starts empty, so draw paints nothing until animateToColors runs, and the first call animates
     * every segment up from 0.
     */
    private float[] currentValues = {};
    private float[] deltas;
    private float[] startValues;
    private PorterDuffXfermode srcInXfermode;
    private PorterDuffXfermode srcOverXfermode;
    private int textSize;
    /**
     * Sum of the target values, not the current ones, so during an animation the segment widths
     * are fractions of the final total.
     */
    private float total;
    private int textColor;
    private int cornerRadius;
    private Context context;


    public ColorBarDrawable(@NonNull Context context) {
        this.context = context;
        initPaint(context);
        initAnimator();
    }

    private void initAnimator() {
        // The animated fraction runs linearly from 0 to 1 over 500 ms and is used directly as the
        // interpolation ratio in onAnimationUpdate.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(500);
        animator.addUpdateListener(this);
    }

    private void initPaint(@NonNull Context context) {
        rect = new RectF();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStyle(Paint.Style.FILL);

        // 12sp converted to pixels and truncated; getIntrinsicHeight also derives from it.
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f,
                context.getResources()
                        .getDisplayMetrics());
        paint.setTextSize(textSize);

        srcInXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        srcOverXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER);

        textColor = context.getResources().getColor(R.color.text_type9);
        cornerRadius = UiUtils.dpToPx(context, 3.0);
    }

    /**
     * Example: with currentValues {10, 20} and values {30, 0, 5}, startValues becomes {10, 20, 0},
     * deltas {20, -20, 5} and total 35.
     */
    public void animateToColors(float[] values, @ColorInt int[] colors) {
        if (animator.isRunning()) {
            animator.cancel();
        }
        if (values.length != colors.length) {
            throw new IllegalArgumentException("values.length should equals colors.length");
        }

        this.deltas = new float[values.length];
        this.startValues = new float[values.length];
        // Only the overlapping prefix is copied; new trailing segments start at 0, and extra old
        // ones are dropped.
        System.arraycopy(currentValues, 0, startValues, 0,
                Math.min(currentValues.length, values.length));

        for (int i = 0; i < values.length; i++) {
            deltas[i] = values[i] - startValues[i];
        }
        // A separate copy, because onAnimationUpdate overwrites currentValues while reading
        // startValues.
        currentValues = startValues.clone();

        this.colors = colors;

        total = 0f;
        for (float value : values) {
            total += value;
        }

        // start the animation on the next loop of the handler
        AdminChecker.mainHandler.post(animator::start);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (colors == null || colors.length == 0) {
            return;
        }
        if (currentValues == null || currentValues.length == 0) {
            return;
        }
        float lastEndPoint;
        float endPoint;
        RectF textRect0;
        float baseline;

        // The offscreen layer lets the SRC_IN segment fills compose only against the rounded bar
        // drawn into this layer, not against whatever is already on the canvas.
        int newLayer = canvas.saveLayer(rect.left, rect.top, rect.right, rect.bottom, paint,
                Canvas.ALL_SAVE_FLAG);

        //last color
        int color = colors[colors.length - 1];
        float drawWidth = rect.width();
        lastEndPoint = rect.left;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        // The whole rounded bar is first filled with the last color, which then shows as the final
        // segment after the others are painted over it.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        RectF textRect;
        String valueString;
        float textWidth;
        for (int i = 0; i < currentValues.length; i++) {
            if (i != currentValues.length - 1) {
                // Example: currentValues[0] = 14 with total 35 and a 200 px rect gives a 0.4
                // share, an 80 px segment.
                float percent = currentValues[i] / total;
                endPoint = lastEndPoint + percent * drawWidth;

                paint.setColor(colors[i]);
                // SRC_IN keeps the rounded corners, because each segment paints only where the
                // rounded bar already has pixels.
                paint.setXfermode(srcInXfermode);
                canvas.drawRect(lastEndPoint, rect.top, endPoint, rect.bottom, paint);

                textRect0 = new RectF(lastEndPoint, rect.top, endPoint, rect.bottom);
                textRect = textRect0;

                lastEndPoint = endPoint;
            } else {
                // The last segment runs from the previous end point to rect.right, taking whatever
                // width the other segments leave.
                textRect = new RectF(lastEndPoint, rect.top, rect.right, rect.bottom);
            }
            // Centres the text vertically: the midpoint of the rect, shifted by the average of the
            // font's top and bottom metrics.
            baseline = (rect.bottom + rect.top - fontMetrics.bottom - fontMetrics.top) / 2;
            valueString = String.valueOf(Math.round(currentValues[i]));
            textWidth = paint.measureText(valueString);

            //draw text value
            paint.setXfermode(srcOverXfermode);
            paint.setColor(textColor);
            // The rounded value is drawn only when the segment is more than 1.1 times the label's
            // width, so narrow segments stay unlabelled.
            if (textRect.width() > textWidth * 1.1f)
                canvas.drawText(valueString, textRect.left + textRect.width() / 2, baseline, paint);
        }

        canvas.restoreToCount(newLayer);
    }

    @Override
    public int getIntrinsicHeight() {
        // Example: a 36 px text size gives 46.8, truncated to 46 px.
        return (int) (textSize * 1.3f);
    }

    @Override
    public int getIntrinsicWidth() {
        return UiUtils.dpToPx(context, 200.0);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Linear interpolation: start 10 with delta 20 at fraction 0.5 gives 20.
        float ratio = animation.getAnimatedFraction();
        for (int i = 0; i < currentValues.length; i++) {
            currentValues[i] = startValues[i] + deltas[i] * ratio;
        }
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        int height = getIntrinsicHeight();
        // Example: bounds from top 0 to bottom 100 with an intrinsic height of 46 give a top of
        // 27, so rect spans 27 to 73.
        top += (bottom - top - height) / 2;
        rect.set(left, top, right, top + height);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public void setBounds(@NonNull Rect bounds) {
        super.setBounds(bounds);
        int height = getIntrinsicHeight();
        int top = bounds.top + (bounds.bottom - bounds.top - height) / 2;
        // The centred top and bottom are written into the passed Rect itself before it is copied
        // into rect.
        bounds.top = top;
        bounds.bottom = top + height;
        this.rect.set(bounds);

    }
}
