/*
 * Lays out its visible children left to right and wraps them onto a new row when the next child
 * would pass the right edge. onMeasure groups the children into rows in mLinesView and records
 * each row's tallest child in mLineHeight, at matching indexes, and onLayout then places the views
 * from those two lists. onLayout therefore depends on the measure pass that ran before it. With
 * widthMode or heightMode at 0 (the default) that side takes the parent's spec size; any other
 * value sizes that side to the rows.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.altatro.utils.EuUtil;

import annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import runtime.DefaultConstructorMarker;

public final class FlowLayout extends ViewGroup {
    public static final int MODE_EXACTLY = 0;
    public static final int MODE_WRAP = 1;

    @NonNull
    public static final Companion Companion = new Companion(null);

    /**
     * Height in pixels of the tallest child in each row, index-aligned with mLinesView so onLayout
     * can read both with the same row number.
     */
    @NonNull
    private List<Integer> mLineHeight;

    @NonNull
    private List<List<View>> mLinesView;
    /**
     * 0 takes the height spec size; any other value uses the summed row heights. Read only in
     * onMeasure.
     */
    private int heightMode;
    private int mHorizontalSpacing;
    private int mVerticalSpacing;
    private int widthMode;

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    public FlowLayout(@NonNull Context context) {
        super(context);
        this.mLinesView = new ArrayList();
        this.mLineHeight = new ArrayList();
        // Spacing is stored in pixels, converted from 4dp by default; the setters below also take
        // dp.
        this.mHorizontalSpacing = dp2px(4);
        this.mVerticalSpacing = dp2px(4);
    }

    /**
     * Called at the start of every measure pass so the rows from an earlier pass do not pile up in
     * front of the new ones.
     */
    public final void clearData() {
        this.mLinesView.clear();
        this.mLineHeight.clear();
    }

    public final int dp2px(int dp) {
        return EuUtil.dp2px(dp);
    }

    @Override // android.view.View
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override // android.view.ViewGroup
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int size = this.mLinesView.size();
        // Replays the rows found by onMeasure: x restarts at the left padding for each row, and y
        // moves down by the row height plus the vertical spacing.
        for (int line = 0; line < size; line++) {
            List<View> list = this.mLinesView.get(line);
            int lineHeight = this.mLineHeight.get(line).intValue();
            for (View view : list) {
                // With left padding 8, two children 50 wide and spacing 4, the first spans 8..58
                // and the second starts at 62.
                int measuredWidth = view.getMeasuredWidth() + paddingLeft;
                // Each child is placed at the row's top, so children shorter than the row's
                // tallest one are top-aligned.
                view.layout(paddingLeft, paddingTop, measuredWidth, view.getMeasuredHeight() + paddingTop);
                paddingLeft = measuredWidth + this.mHorizontalSpacing;
            }
            paddingLeft = getPaddingLeft();
            paddingTop += lineHeight + this.mVerticalSpacing;
        }
    }

    @Override // android.view.View
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        clearData();
        int childCount = getChildCount();
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int size2 = View.MeasureSpec.getSize(heightMeasureSpec);
        ArrayList<View> arrayList = new ArrayList<>();
        int lineWidth = 0;
        int lineHeight = 0;
        int totalHeight = 0;
        int maxWidth = 0;
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            // 8 is View.GONE: gone children are skipped, join no row, and so are never laid out.
            if (childAt.getVisibility() != 8) {
                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                // getChildMeasureSpec subtracts the horizontal padding from the parent spec and
                // combines it with the child's layout width.
                int childMeasureSpec = ViewGroup.getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), layoutParams.width);
                int childMeasureSpec2 = ViewGroup.getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), layoutParams.height);
                childAt.measure(childMeasureSpec, childMeasureSpec2);
                int measuredWidth = childAt.getMeasuredWidth();
                int measuredHeight = childAt.getMeasuredHeight();
                // the child no longer fits: close the current line and start a new one
                if (lineWidth + measuredWidth + getPaddingRight() > size) {
                    this.mLinesView.add(arrayList);
                    this.mLineHeight.add(Integer.valueOf(lineHeight));
                    totalHeight += lineHeight + this.mVerticalSpacing;
                    // The closed row's width includes its trailing spacing.
                    maxWidth = Math.max(maxWidth, lineWidth + this.mHorizontalSpacing);
                    arrayList = new ArrayList<>();
                    lineWidth = 0;
                    lineHeight = 0;
                }
                arrayList.add(childAt);
                lineWidth += measuredWidth + this.mHorizontalSpacing;
                lineHeight = Math.max(lineHeight, measuredHeight);
            }
        }
        // Flushes the last open row. Unlike the rows closed in the loop, no vertical spacing is
        // added after it.
        if (!arrayList.isEmpty()) {
            this.mLinesView.add(arrayList);
            this.mLineHeight.add(Integer.valueOf(lineHeight));
            totalHeight += lineHeight;
            maxWidth = Math.max(maxWidth, lineWidth + getPaddingRight());
        }
        // Mode 0 takes the spec sizes as they stand; other modes use the widest row and the summed
        // row heights.
        setMeasuredDimension(this.widthMode == 0 ? size : maxWidth, this.heightMode == 0 ? size2 : totalHeight);
    }

    public final void setHeightMode(int heightMode) {
        this.heightMode = heightMode;
    }

    /**
     * Takes dp and stores pixels. It does not request a new layout itself, so the change shows on
     * the next measure.
     */
    public final void setHorizontalSpacing(int dp) {
        this.mHorizontalSpacing = dp2px(dp);
    }

    public final void setVerticalSpacing(int dp) {
        this.mVerticalSpacing = dp2px(dp);
    }

    public final void setWidthMode(int widthMode) {
        this.widthMode = widthMode;
    }

    public FlowLayout(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        this.mLinesView = new ArrayList();
        this.mLineHeight = new ArrayList();
        this.mHorizontalSpacing = dp2px(4);
        this.mVerticalSpacing = dp2px(4);
    }

    public FlowLayout(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mLinesView = new ArrayList();
        this.mLineHeight = new ArrayList();
        this.mHorizontalSpacing = dp2px(4);
        this.mVerticalSpacing = dp2px(4);
    }
}
