/*
 * A RecyclerView that turns off the platform vertical scrollbar and paints its own thumb in draw,
 * on top of the children. The thumb is a rectangle against the right edge, 4dp wide. Its track is
 * inset 16dp from the top and bottom, and the thumb is never shorter than 24dp or taller than the
 * track. Its size and position come from RecyclerView's computeVerticalScroll* values, and
 * setScrollbarColor changes the paint and redraws.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import nullness.NonNull;
import nullness.Nullable;

public class InsetScrollbarRecyclerView extends RecyclerView {

    private static final float MIN_THUMB_HEIGHT_DP = 24f;
    private static final float SCROLLBAR_INSET_DP = 16f;
    private static final float SCROLLBAR_WIDTH_DP = 4f;

    private final int minThumbHeight;
    private final Paint scrollbarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int scrollbarInset;
    private final int scrollbarEndMargin;
    private final int scrollbarWidth;

    public InsetScrollbarRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public InsetScrollbarRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InsetScrollbarRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds the dp value to the nearest pixel.
        scrollbarInset = (int) (SCROLLBAR_INSET_DP * density + 0.5f);
        // The width never drops below 1px, even at very low densities.
        scrollbarWidth = Math.max(1, (int) (SCROLLBAR_WIDTH_DP * density + 0.5f));
        scrollbarEndMargin = 0;
        minThumbHeight = (int) (MIN_THUMB_HEIGHT_DP * density + 0.5f);
        scrollbarPaint.setColor(0xFFCCCCCC);
        setVerticalScrollBarEnabled(false);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        int range = computeVerticalScrollRange();
        int extent = computeVerticalScrollExtent();
        // When all content fits, nothing scrolls, so no thumb is drawn.
        if (range <= extent) {
            return;
        }
        int trackHeight = getHeight() - scrollbarInset * 2;
        if (trackHeight <= 0) {
            return;
        }
        // Track 1000, extent 500 and range 2000 give 250, raised to 24dp when smaller and capped
        // at the track height.
        int thumbHeight = Math.max(minThumbHeight, trackHeight * extent / range);
        thumbHeight = Math.min(thumbHeight, trackHeight);
        // The offset is scaled into the free track space: offset 750 of 1500 scrollable puts a 250
        // thumb at 375 below the inset. max(1, …) guards the division.
        int thumbTop = scrollbarInset + (trackHeight - thumbHeight) * computeVerticalScrollOffset()
                / Math.max(1, range - extent);
        int left = getWidth() - scrollbarEndMargin - scrollbarWidth;
        int right = left + scrollbarWidth;
        canvas.drawRect(left, thumbTop, right, thumbTop + thumbHeight, scrollbarPaint);
    }

    /**
     * Takes an ARGB color and redraws at once.
     */
    public void setScrollbarColor(int color) {
        scrollbarPaint.setColor(color);
        invalidate();
    }
}
