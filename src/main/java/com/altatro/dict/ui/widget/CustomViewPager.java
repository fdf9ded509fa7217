/*
 * A ViewPager whose swiping turns off when its own flag is false or when
 * EuUtil.shouldDisablePaging returns true, and the EuUtil check wins. While paging is off, touch
 * events are not consumed, and setCurrentItem jumps straight to the page without animation.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.altatro.utils.EuUtil;

public class CustomViewPager extends ViewPager {

    // 是否可以进行滑动
    private boolean isPagingEnabled = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Any exception from the check or the base handler is reported as unhandled instead of
        // being thrown.
        try {
            if (EuUtil.shouldDisablePaging()) {
                return false;
            }
            // Short-circuit: with the flag false, the base handler is not called for this event.
            return this.isPagingEnabled && super.onInterceptTouchEvent(event);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            if (EuUtil.shouldDisablePaging()) {
                return false;
            }
            return this.isPagingEnabled && super.onTouchEvent(ev);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void setCurrentItem(int item) {
        // 禁用滑动时直接切换页面，不带平滑滚动
        if (EuUtil.shouldDisablePaging()) {
            super.setCurrentItem(item, false);
        } else {
        super.setCurrentItem(item);
    }

    }

    public void setPagingEnabled(boolean enabled) {
        this.isPagingEnabled = enabled;
    }

    public boolean isPagingEnabled() {
        return isPagingEnabled;
    }
}
