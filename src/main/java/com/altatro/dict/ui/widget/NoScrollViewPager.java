package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose pages can be made not to follow the finger (setNoScrollable(true)): then only setCurrentItem
 * moves them.
 */
public class NoScrollViewPager extends ViewPager {
    private boolean noScrollable;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScrollable(boolean noScrollable) {
        this.noScrollable = noScrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Both methods return false while disabled, so drags are not taken from the pages and
        // children still get their touches.
        return !noScrollable && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !noScrollable && super.onTouchEvent(event);
    }
}
