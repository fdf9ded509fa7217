/*
 * Lays out its first two children side by side when each one is narrower than half the inner
 * width. Otherwise it switches to vertical stacking, drops their side margins, and measures again.
 * It reads children 0 and 1 directly, so it needs at least two children.
 */
package com.altatro.recite.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class WrapLinearLayout extends LinearLayout {

    public WrapLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * Returns the sum of the left and right margins, or 0 when the params carry no margins.
     */
    private int getChildHorizontalMargin(View v) {
        int margin = 0;
        ViewGroup.LayoutParams params = v.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mglp = (ViewGroup.MarginLayoutParams) params;
            margin += mglp.leftMargin + mglp.rightMargin;
        }
        return margin;
    }

    private void clearHorizontalMargins(View v) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mglp = (ViewGroup.MarginLayoutParams) params;
            mglp.rightMargin = 0;
            mglp.leftMargin = 0;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View child0 = getChildAt(0);
        View child1 = getChildAt(1);

        // Example: a width of 400, padding of 20 on each side, and 10 px of total margin per child
        // give (400 - 40 - 10 - 10) / 2 = 170.
        int halfWidth = (getMeasuredWidth()
                - getPaddingLeft()
                - getPaddingRight()
                - getChildHorizontalMargin(child0) //two children contents total margin.
                - getChildHorizontalMargin(child1)) / 2;

        // Both children must be strictly narrower than the half width to stay on one row.
        if (child0.getMeasuredWidth() < halfWidth &&
                child1.getMeasuredWidth() < halfWidth) {
            return;
        }

        // Too wide for one row: stack the children vertically without side margins.
        clearHorizontalMargins(child0);
        clearHorizontalMargins(child1);
        // Nothing here sets the orientation back to horizontal, so later measure passes start from
        // vertical.
        setOrientation(LinearLayout.VERTICAL);
        // Measuring again is required so that the new orientation and the cleared margins take
        // effect.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
