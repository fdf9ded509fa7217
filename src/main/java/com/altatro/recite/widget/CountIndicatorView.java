/*
 * Draws a horizontal row of itemCount indicators, as dots or as short lines depending on mode, and
 * shows the item at selectedIndex in the selected colour. onMeasure sizes the view from the item
 * count, dot diameter or line length, spacing and padding, and ignores the parent's constraints.
 * Touch input is a two-step path: onTouchEvent records the x position of each ACTION_DOWN, and the
 * click handler later splits the view width into equal slices to map that x to an item index,
 * which it reports to the listener.
 */
package com.altatro.recite.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import annotation.ColorInt;

public class CountIndicatorView extends View {
    /**
     * Values match the integer read from the CountIndicatorView_mode attribute: 0 draws circles, 1
     * draws lines.
     */
    private static final int MODE_DOT = 0;
    private static final int MODE_LINE = 1;
    /**
     * Defaults are raw pixel counts; the attribute constructor reads these values with getInt, so
     * XML values are pixels as well, and only the lineLength and strokeWidth fallbacks are
     * converted from dp.
     */
    protected int itemCount = 6;
    protected int itemSpacing = 10;
    protected int lineLength = 24, strokeWidth = 6;
    protected int radius = 5;
    @ColorInt
    private int selectedColour;
    @ColorInt
    private int unSelectedColour;
    private int selectedIndex = 3;
    private int mode = MODE_DOT;

    /**
     * Local x coordinate of the most recent ACTION_DOWN; it stays 0 until the first touch.
     */
    float touchX;

    private ItemClickListener listener;

    public CountIndicatorView(Context context) {
        super(context);
    }

    /**
     * A new Paint is built for every item on every draw. Stroke width and FILL_AND_STROKE matter
     * only to drawLine in line mode, because circles fill with the default style.
     */
    private Paint createPaint(int position) {
        int colour = position == selectedIndex ? selectedColour : unSelectedColour;
        Paint paint = new Paint();
        paint.setColor(colour);
        paint.setAntiAlias(true);
        if (!isCircleMode()) {
            paint.setStrokeWidth(strokeWidth);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
        }
        return paint;
    }

    private boolean isCircleMode() {
        return mode == MODE_DOT;
    }
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public int getItemSpacing() {
        return itemSpacing;
    }

    public int getNumberOfItems() {
        return itemCount;
    }

    /**
     * Also updates selectedIndex as a side effect. The width is split into itemCount slices by
     * integer division: a width of 120 with 6 items gives slices of 20, so touchX 45 falls in (40,
     * 60] and selects index 2. A touchX of 0, or one past the last whole slice, matches nothing
     * and leaves the previous index. itemCount must be positive here because it is the divisor.
     */
    public int getNumberSelected() {
        int width = getWidth();
        int itemWidth = width / itemCount;

        for (int i = 0; i < itemCount; i++) {
            if (touchX > itemWidth * i && touchX <= itemWidth * (i + 1)) {
                selectedIndex = i;
                break;
            }
        }
        return selectedIndex;
    }

    public int getRadius() {
        return radius;
    }

    public int getSelectedColour() {
        return selectedColour;
    }

    public int getUnSelectedColour() {
        return unSelectedColour;
    }

    /**
     * Through the one-argument constructor both colours stay 0 until their setters are called.
     */
    public CountIndicatorView(Context context, AttributeSet attrSet) {
        super(context, attrSet);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrSet, R.styleable.CountIndicatorView);
        radius = typedArray.getInt(R.styleable.CountIndicatorView_radius, radius);
        itemCount = typedArray.getInt(R.styleable.CountIndicatorView_numberOfItems, itemCount);
        selectedIndex = typedArray.getInt(R.styleable.CountIndicatorView_numberSelected, selectedIndex);
        itemSpacing = typedArray.getInt(R.styleable.CountIndicatorView_itemSpacing, itemSpacing);
        selectedColour = typedArray.getColor(R.styleable.CountIndicatorView_selectedColour, EuUtil.getAttrColor(context, R.attr.indicatorSelectedColor));
        unSelectedColour = typedArray.getColor(R.styleable.CountIndicatorView_unSelectedColour, EuUtil.getAttrColor(context, R.attr.indicatorUnselectedColor));
        mode = typedArray.getInt(R.styleable.CountIndicatorView_mode, MODE_DOT);
        lineLength = typedArray.getInt(R.styleable.CountIndicatorView_lineLength, EuUtil.dp2px(context, 8));
        strokeWidth = typedArray.getInt(R.styleable.CountIndicatorView_strokeWidth, EuUtil.dp2px(context, 2));
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The centre of dot i sits at i * (spacing + diameter) + radius + paddingLeft. With radius
        // 5 and spacing 10, the centres fall at 5, 25 and 45; every dot's centre y is radius +
        // paddingTop.
        for (int i = 0; i < itemCount; i++) {
            if (isCircleMode()) {
                canvas.drawCircle(i * itemSpacing + ((i * (radius * 2)) + radius) + getPaddingLeft(), radius + getPaddingTop(), radius, createPaint(i));
            } else {
                // Line i starts at i * (spacing + lineLength) + paddingLeft. Its y is strokeWidth
                // below the top padding.
                float startX = itemSpacing * i + lineLength * i + getPaddingLeft();
                float startY = strokeWidth + getPaddingTop();
                float endX = startX + lineLength;
                Paint paint = createPaint(i);
                canvas.drawLine(startX, startY, endX, startY, paint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The result of super.onMeasure is overwritten. Six dots of radius 5 with spacing 10
        // measure 6*10 + 5*10 = 110 plus horizontal padding, whatever the parent allows.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth;
        if (isCircleMode()) {
            measuredWidth = itemCount * (radius * 2) + (itemCount - 1) * itemSpacing + getPaddingLeft() + getPaddingRight();
        } else {
            measuredWidth = itemCount * lineLength + (itemCount - 1) * itemSpacing + getPaddingLeft() + getPaddingRight();
        }
        int measuredHeight;
        if (isCircleMode()) {
            measuredHeight = radius * 2 + getPaddingBottom() + getPaddingTop();
        } else {
            measuredHeight = strokeWidth + getPaddingBottom() + getPaddingTop();
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the down position is stored. Passing the event on to super lets View's click
        // handling call the OnClickListener, which then reads this touchX.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchX = event.getX();
        }
        return super.onTouchEvent(event);
    }

    /**
     * Spacing, count and radius change the measured size, so these setters request layout; the
     * colour and selection setters only redraw.
     */
    public void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
        requestLayout();
    }

    public void setNumberOfItems(int numberOfItems) {
        this.itemCount = numberOfItems;
        this.requestLayout();
    }

    public void setNumberSelected(int numberSelected) {
        this.selectedIndex = numberSelected;
        invalidate();
    }

    public void setOnIndicatorClickListener(final ItemClickListener listener) {
        this.listener = listener;
        // Replaces any OnClickListener already set on the view. The click maps touchX to a slice
        // the same way getNumberSelected does, and still reports the previous selectedIndex when
        // no slice matches.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                int width = getWidth();
                int itemWidth = width / itemCount;
                for (int i = 0; i < itemCount; i++) {
                    if (touchX > itemWidth * i && touchX <= itemWidth * (i + 1)) {
                        selectedIndex = i;
                        break;
                    }
                }
                if (CountIndicatorView.this.listener != null) {
                    CountIndicatorView.this.listener.onItemClick(selectedIndex);
                }
            }
        });
    }

    public void setRadius(int radius) {
        this.radius = radius;
        requestLayout();
    }

    public void setSelectedColour(int colour) {
        selectedColour = colour;
        invalidate();
    }

    public void setUnSelectedColour(int colour) {
        unSelectedColour = colour;
        invalidate();
    }

}
