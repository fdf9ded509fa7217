/*
 * Caps a RecyclerView's height at an optional maxHeight read from XML. When the cap is positive,
 * onMeasure replaces the parent's height spec with an AT_MOST spec of that size, so the list wraps
 * its content up to the cap; otherwise it measures normally.
 */
package com.altatro.recite.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

public class MaxHeightRecyclerView extends RecyclerView {
    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // getLayoutDimension also returns the negative match_parent and wrap_content constants,
        // which fail the positive check in onMeasure and so disable the cap.
        maxHeight = a.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, maxHeight);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The parent's own height mode and size are discarded whenever the cap applies. A view
        // built with only a Context keeps maxHeight 0 and is never capped.
        int hSize = maxHeight > 0 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightSpec;

        super.onMeasure(widthSpec, hSize);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }
}
