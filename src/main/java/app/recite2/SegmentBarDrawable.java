/*
 * Draws a horizontal bar split into colored segments proportional to their values, with each value
 * printed centered in its segment when it fits. animateSegments sets new targets and colors, then
 * the animator's updates interpolate currentValues linearly from the old values and redraw. The
 * last color fills the whole rounded bar as background, and the last segment is simply the space
 * left after the others. The bar is a band of intrinsic height centered vertically within the
 * assigned bounds.
 */
package app.recite2;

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

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import app.util.AppExecutor;

import app.callback.StringDecoder;

import app.annotation.NonNull;
import app.annotation.ColorInt;

public class SegmentBarDrawable extends Drawable implements ValueAnimator.AnimatorUpdateListener {
    private Paint paint;
    private RectF bounds;
    private PorterDuffXfermode srcInMode;
    private PorterDuffXfermode srcOverMode;
    private int[] colors;
    private float[] deltas;
    private float total;
    /**
     * Starts empty, so draw does nothing until the first animateSegments call. Later calls animate
     * from these values.
     */
    private float[] currentValues = new float[0];
    private float[] startValues;
    private Context context;
    private int textSize;
    private int textColor;
    private int cornerRadius;
    private ValueAnimator animator;

    public SegmentBarDrawable(@NonNull Context context) {
        this.context = context;
        initPaints(context);
        initAnimator();
    }

    private void initAnimator() {
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(500);
        animator.addUpdateListener(this);
    }

    private void initPaints(@NonNull Context context) {
        bounds = new RectF();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStyle(Paint.Style.FILL);
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, context.getResources().getDisplayMetrics());
        paint.setTextSize(textSize);
        srcInMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        srcOverMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER);
        textColor = context.getResources().getColor(R.color.colorId2131100386);
        cornerRadius = EuUtil.dpToPx(context, 3);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Nothing is drawn until colors and values exist.
        if (colors == null || colors.length == 0) {
            return;
        }
        if (currentValues == null || currentValues.length == 0) {
            return;
        }
        // Drawing in an offscreen layer lets SRC_IN below paint segments only over the rounded
        // background, so segments inherit its rounded corners.
        int layer = canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, paint, Canvas.ALL_SAVE_FLAG);
        int background = colors[colors.length - 1];
        float width = bounds.width();
        float left = bounds.left;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(background);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
        RectF leftBounds = new RectF();
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        for (int i = 0; i < currentValues.length; i++) {
            if (i != currentValues.length - 1) {
                // Widths use the target total, so mid-animation the segments need not fill the
                // bar. With values 30, 10 and 60 (total 100) and width 200, the segments span 0 to
                // 60 and 60 to 80, and the last keeps 80 to 200 in the background color.
                float percent = currentValues[i] / total;
                paint.setColor(colors[i]);
                paint.setXfermode(srcInMode);
                float right = left + percent * width;
                canvas.drawRect(left, bounds.top, right, bounds.bottom, paint);
                leftBounds.set(left, bounds.top, right, bounds.bottom);
                left = right;
            } else {
                leftBounds.left = left;
                leftBounds.right = bounds.right;
            }

            // Centers the text vertically. With bounds 0 to 20, font top -11 and bottom 3, the
            // baseline is (0 + 20 - 3 + 11) / 2 = 14.
            float mTextBaseline = (bounds.top + bounds.bottom - fontMetrics.bottom - fontMetrics.top) / 2;
            String content = String.valueOf(Math.round(currentValues[i]));
            float textWidth = paint.measureText(content);
            paint.setXfermode(srcOverMode);
            paint.setColor(textColor);
            // A label is drawn only if its segment is more than 1.1 times the text's width, so
            // narrow segments stay unlabeled.
            if (leftBounds.width() > textWidth * 1.1f) {
                canvas.drawText(content, leftBounds.left + leftBounds.width() / 2f, mTextBaseline, paint);
            }
        }
        canvas.restoreToCount(layer);
    }

    public void animateSegments(float[] segments, @ColorInt int[] mColors) {
        if (animator.isRunning()) {
            animator.cancel();
        }
        // Each segment needs exactly one color.
        if (segments.length != mColors.length) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        deltas = new float[segments.length];
        startValues = new float[segments.length];
        // Old values are copied up to the shorter length, so added segments grow from 0 and
        // removed ones are dropped.
        System.arraycopy(currentValues, 0, startValues, 0, Math.min(currentValues.length, segments.length));
        for (int i = 0; i < segments.length; i++) {
            deltas[i] = segments[i] - startValues[i];
        }
        currentValues = startValues.clone();
        colors = mColors;
        total = 0;
        for (float segment : segments) {
            total += segment;
        }
        // The start is posted to the main handler so the animator runs there, whichever thread
        // called this method.
        AppExecutor.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                animator.start();
            }
        });
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Each value moves linearly: with start 10, delta 20 and fraction 0.5 it becomes 20.
        float value = animation.getAnimatedFraction();
        for (int i = 0; i < currentValues.length; i++) {
            currentValues[i] = startValues[i] + deltas[i] * value;
        }
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter color) {
        paint.setColorFilter(color);
    }

    @Override
    public void setBounds(@NonNull Rect bounds) {
        super.setBounds(bounds);
        int usefulHeight = getIntrinsicHeight();
        // Centers a band of intrinsic height. For bounds 0 to 100 and a height of 46, top becomes
        // 27 and bottom 73. The passed Rect itself is shifted in place.
        bounds.top += (bounds.bottom - bounds.top - usefulHeight) / 2;
        bounds.bottom = bounds.top + usefulHeight;
        this.bounds.set(bounds);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        int usefulHeight = getIntrinsicHeight();
        top += (bottom - top - usefulHeight) / 2;
        bottom = top + usefulHeight;
        this.bounds.set(left, top, right, bottom);
    }

    public void setTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
        invalidateSelf();
    }
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return EuUtil.dpToPx(context, 200);
    }

    @Override
    public int getIntrinsicHeight() {
        // The band is 1.3 times the text size, leaving room around the label.
        return (int) (textSize * 1.3f);
    }
}
