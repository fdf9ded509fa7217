/*
 * Vertical drag handle placed in a FrameLayout: finger moves shift its top margin, kept between
 * zero and the parent's spare height, and the resulting position goes to the listener as a
 * fraction. setScrollChanged does the reverse, placing the handle from a fraction.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Scrollbar extends View {

    public interface ScrollChangeListener {
        void onScrollChange(double status);
    }

    float lastY;
    ScrollChangeListener listener;

    public Scrollbar(Context context) {
        super(context);
    }

    public Scrollbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void startScroll(MotionEvent event)
    {
        int eventRawY = (int)event.getRawY();
        // Raw screen coordinates are used so that moving the view does not shift the reference
        // point between events.
        int yOffset = (int)(eventRawY - lastY);
        int top = getTop();
        top += yOffset;

        FrameLayout.LayoutParams layoutParams
                = (FrameLayout.LayoutParams)getLayoutParams();
        layoutParams.topMargin = top;

        if (top < 0) {
            layoutParams.topMargin = 0;
        }

        ViewGroup parent = (ViewGroup) getParent();
        int containerHeight = parent.getHeight();
        // A parent no taller than the handle ignores the drag and skips the listener, which also
        // avoids dividing by zero below.
        if(containerHeight <= getHeight()) return;

        if ((layoutParams.topMargin) >  containerHeight - getHeight()) {
            layoutParams.topMargin = containerHeight - getHeight();
        }
        setLayoutParams(layoutParams);

        // Example: container 1000, handle 200, margin 400 gives 400 / 800 = 0.5.
        double percent = layoutParams.topMargin * 1.0 / (containerHeight - getHeight());
        if(listener != null) listener.onScrollChange(percent);

        // The early return skips this, so the next offset is measured from the last applied
        // position.
        lastY = (int)event.getRawY();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:

                startScroll(event);

                break;
        }
        // Returning true keeps move events coming for the gesture.
        return true;
    }

    public void setListener(ScrollChangeListener listener) {
        this.listener = listener;
    }

    public void setScrollChanged(float percent) {
        ViewGroup parent = (ViewGroup)getParent();
        int containerHeight = parent.getHeight();
        // The fraction is not clamped here.
        float top = (containerHeight - getHeight()) * percent;
        FrameLayout.LayoutParams layoutParams
                = (FrameLayout.LayoutParams)getLayoutParams();
        layoutParams.topMargin = (int)top;
        setLayoutParams(layoutParams);
    }
}
