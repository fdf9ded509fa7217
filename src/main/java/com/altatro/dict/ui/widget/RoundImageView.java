package com.altatro.dict.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view with rounded corners: it clips what it draws to a rounded rectangle (8dp corners). Its users set
 * bitmaps, tags, click listeners and layout params on it, as on any ImageView.
 */
public class RoundImageView extends AppCompatImageView {
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean requireBorder;
    /**
     * -1 means unset, so 8dp is used. Any radius of 0 or more set through setRadius replaces it,
     * and 0 gives square corners.
     */
    private int radiusPx = -1;

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For example, at density 2.0 the default radius is 16px.
        float radius = radiusPx >= 0 ? radiusPx : 8 * getResources().getDisplayMetrics().density;
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // The clip is undone before the border, so only the image is clipped.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
        if (requireBorder) {
            float width = 2 * getResources().getDisplayMetrics().density;
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(width);
            borderPaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
            // bounds is rebuilt each draw, so this inset does not add up across draws. Half the
            // stroke goes inside so the whole line stays in the view. For example, 2dp at density
            // 3 is a 6px stroke, inset 3px.
            bounds.inset(width / 2, width / 2);
            canvas.drawRoundRect(bounds, radius, radius, borderPaint);
        }
    }

    /** Rounds the corners by radius pixels (8dp unless set). */
    public void setRadius(int radius) {
        radiusPx = radius;
        invalidate();
    }

    /** Outlines the image, as the card of the skin in use is marked. */
    public void setRequireBorder(boolean requireBorder) {
        this.requireBorder = requireBorder;
        invalidate();
    }
}
