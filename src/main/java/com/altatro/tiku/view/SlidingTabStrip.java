/*
 * Draws the underline for a row of tab views. The owning layout calls setIndicatorPosition as the
 * pager scrolls, and onDraw slides the indicator and blends its colour between the current tab and
 * the next by the scroll offset. Indicator colours come from a custom TabColorizer when one is
 * set, otherwise from a built-in colorizer that cycles through a colour list. A bottom border, in
 * the theme's foreground colour at low alpha, is drawn under the whole strip.
 */
package com.altatro.tiku.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

class SlidingTabStrip extends LinearLayout {

    private static final int DEFAULT_INDICATOR_COLOR = 0xFF33B5E5;

    private static final int DEFAULT_SELECTED_POSITION = 0;

    /**
     * 255 * 0.15 = 38.25, truncated to an alpha of 38.
     */
    private static final byte DIVIDER_ALPHA = (byte) (255 * 0.15f);

    private static final int INDICATOR_THICKNESS_DP = 3;

    private final Paint selectedIndicatorPaint;

    private final Paint bottomBorderPaint;

    private final int bottomBorderThickness;

    private final SimpleTabColorizer defaultColorizer;

    private final int dividerColor;

    private final int selectedIndicatorThickness;

    private SlidingTabLayout.TabColorizer tabColorizer;

    private float positionOffset;

    private int selectedPosition;

    /**
     * Mixes each RGB channel by ratio, with ratio weighting color1; ratio 0.25 with red channels
     * 255 and 0 gives 63.75, truncated to 63. Alpha is dropped, so the result is always opaque.
     */
    private static int blendColors(int color1, int color2, float ratio) {
        final float inverseRatio = 1f - ratio;

        final float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
        final float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
        final float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);

        return Color.rgb((int)r, (int)g, (int)b);
    }

    private static int withAlpha(int color, byte alpha) {
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    SlidingTabStrip(Context context) {
        this(context, null);
    }

    SlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // LinearLayout skips onDraw by default; this enables the indicator drawing.
        setWillNotDraw(false);

        final float density = getResources().getDisplayMetrics().density;

        TypedValue outValue = new TypedValue();
        // Resolves the theme's foreground colour, from which the divider and border colour is
        // derived.
        context.getTheme().resolveAttribute(android.R.attr.colorForeground, outValue, true);
        final int baseHighlightColor = outValue.data;

        defaultColorizer = new SimpleTabColorizer();
        defaultColorizer.setIndicatorColors(DEFAULT_INDICATOR_COLOR);

        dividerColor = withAlpha(baseHighlightColor, DIVIDER_ALPHA);

        // The border thickness is computed as zero, so the border rectangle in onDraw has no
        // height.
        bottomBorderThickness = (int)(0 * density);
        bottomBorderPaint = new Paint();
        bottomBorderPaint.setColor(dividerColor);

        selectedIndicatorThickness = (int)(INDICATOR_THICKNESS_DP * density);
        selectedIndicatorPaint = new Paint();

        selectedPosition = DEFAULT_SELECTED_POSITION;
    }

    /**
     * position is the tab on the left of the scroll, and positionOffset is in [0,1) toward the
     * next tab; each call requests a redraw.
     */
    void setIndicatorPosition(int position, float positionOffset) {
        selectedPosition = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    void setCustomTabColorizer(SlidingTabLayout.TabColorizer customTabColorizer) {
        tabColorizer = customTabColorizer;
        invalidate();
    }

    /**
     * Giving explicit colours drops any custom colorizer, so the default colorizer is used from
     * then on.
     */
    void setSelectedIndicatorColors(int... colors) {
        // Make sure that the custom colorizer is removed
        tabColorizer = null;
        defaultColorizer.setIndicatorColors(colors);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int height = getHeight();
        final int childCount = getChildCount();
        final SlidingTabLayout.TabColorizer tabColorizer = this.tabColorizer != null ? this.tabColorizer : defaultColorizer;

        // Thick colored underline below the current selection
        if (childCount > 0) {
            // Assumes selectedPosition is a valid child index, since getChildAt would return null
            // otherwise.
            View selectedTitle = getChildAt(selectedPosition);
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            int color = tabColorizer.getIndicatorColor(selectedPosition);

            // The indicator is only interpolated when there is a next tab; on the last tab it
            // stays put.
            if (positionOffset > 0f && selectedPosition < getChildCount() - 1) {
                int nextColor = tabColorizer.getIndicatorColor(selectedPosition + 1);
                if (color != nextColor) {
                    // blendColors weights its first argument by the offset, so at offset 0.25 the
                    // colour is 25% next tab and 75% current tab.
                    color = blendColors(nextColor, color, positionOffset);
                }

                // Draw the selection partway between the tabs
                View nextTitle = getChildAt(selectedPosition + 1);
                // The indicator edges are linearly interpolated; at offset 0.5 with left edges 0
                // and 200, left becomes 100.
                left = (int)(positionOffset * nextTitle.getLeft() + (1.0f - positionOffset) * left);
                right = (int)(positionOffset * nextTitle.getRight() + (1.0f - positionOffset) * right);
            }

            selectedIndicatorPaint.setColor(color);

            canvas.drawRect(left, height - selectedIndicatorThickness, right, height,
                    selectedIndicatorPaint);
        }

        // Thin underline along the entire bottom edge
        canvas.drawRect(0, height - bottomBorderThickness, getWidth(), height, bottomBorderPaint);
    }

    private static class SimpleTabColorizer implements SlidingTabLayout.TabColorizer {

        private int[] indicatorColors;

        @Override
        public final int getIndicatorColor(int position) {
            // Colours repeat by position: with two colours, position 3 uses index 1. The array
            // must be non-empty, or the modulo throws.
            return indicatorColors[position % indicatorColors.length];
        }

        void setIndicatorColors(int... colors) {
            indicatorColors = colors;
        }
    }
}
