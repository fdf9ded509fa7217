/*
 * A dot page indicator bound to a ViewPager. onDraw paints one normal-coloured dot per adapter
 * page, then one selected-coloured dot whose position follows the pager's fractional scroll
 * position, which onPageScrolled stores before requesting a redraw. Until setUpWithViewPager is
 * called, the view draws nothing and measures like a plain View.
 */
package com.altatro.recite.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.altatro.utils.EuUtil;

import app.callback.StringDecoder;

public class PageTipView extends View implements ViewPager.OnPageChangeListener {

    private int tipPadding;
    private ViewPager viewPager;
    private final Rect rect = new Rect();
    private Paint paint;
    private float positionOffset;

    private int circleRadius;
    private int normalColor;
    private int selectedColor;

    public PageTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    private void initPaints() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        circleRadius = EuUtil.dp2px(getContext(), 3);
        // The two greys swap roles in dark mode; they are chosen once, at construction.
        normalColor = EuUtil.isDarkMode() ? 0xFF444444 : 0xFF888888;
        selectedColor = EuUtil.isDarkMode() ? 0xFF888888 : 0xFF444444;

        tipPadding = EuUtil.dp2px(getContext(), 8);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewPager == null) {
            return;
        }
        // The page count is read on every draw, so the adapter must still be set;
        // setUpWithViewPager checks this only when binding.
        int count = viewPager.getAdapter().getCount();
        rect.top = getPaddingTop();
        rect.bottom = rect.top + circleRadius * 2;
        rect.left = getPaddingLeft();

        paint.setColor(normalColor);
        // rect.left acts as a cursor that advances by one diameter plus tipPadding. With a radius
        // of 6 and padding of 16, the dots' left edges fall at 0, 28 and 56 after paddingLeft.
        for (int i = 0; i < count; i++) {
            rect.right = rect.left + circleRadius * 2;
            canvas.drawCircle(rect.centerX(), rect.centerY(), circleRadius, paint);
            rect.left = rect.right + tipPadding;
        }

        paint.setColor(selectedColor);
        // The selected dot uses the same step as the normal dots. A positionOffset of 1.5 with a
        // step of 28 puts its left edge at 42, halfway between dots 1 and 2.
        rect.left = (int) (getPaddingLeft() + positionOffset * (tipPadding + circleRadius * 2));
        rect.right = rect.left + circleRadius * 2;
        canvas.drawCircle(rect.centerX(), rect.centerY(), circleRadius, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (viewPager == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Only AT_MOST specs shrink to the content size; EXACTLY and UNSPECIFIED keep the spec's
        // size as given.
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode == MeasureSpec.AT_MOST) {
            int count = viewPager.getAdapter().getCount();
            int recommandWidth = count * circleRadius * 2 + (count - 1) * tipPadding + getPaddingLeft() + getPaddingRight();
            width = Math.min(width, recommandWidth);
        }
        if (heightMode == MeasureSpec.AT_MOST) {
            int recommandHeight = circleRadius * 2 + getPaddingTop() + getPaddingBottom();
            height = Math.min(height, recommandHeight);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        // Adding the page index and the fraction scrolled past it gives a continuous position,
        // such as 1.5 while halfway from page 1 to page 2.
        positionOffset = arg0 + arg1;
        invalidate();
    }

    @Override
    public void onPageSelected(int arg0) {
    }

    /**
     * These setters neither redraw nor re-measure; the new values apply on the next draw or
     * measure.
     */
    public void setCircleRadius(int r) {
        circleRadius = r;
    }

    /**
     * Takes a colour resource id, not a colour value.
     */
    public void setNormalColor(int id) {
        normalColor = getResources().getColor(id);
    }

    public void setSelectedColor(int id) {
        selectedColor = getResources().getColor(id);
    }

    public void setTipPadding(int padding) {
        tipPadding = padding;
    }

    public void setUpWithViewPager(ViewPager viewPager) {
        // Rejects a pager without an adapter before storing it, because both onDraw and onMeasure
        // read its page count.
        if (viewPager.getAdapter() == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        this.viewPager = viewPager;
        this.viewPager.addOnPageChangeListener(this);

    }
}
