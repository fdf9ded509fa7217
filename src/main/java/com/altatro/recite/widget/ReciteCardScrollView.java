/*
 * Scrolls card content vertically inside an outer container and decides for each gesture whether
 * the grandparent view may take the touch. dispatchTouchEvent records the down point, then allows
 * a mostly vertical drag to block interception only while this view can follow it. The
 * nested-scrolling callbacks accept vertical scrolls only while this view can scroll, and they
 * apply the pre-scroll here before the child.
 */
package com.altatro.recite.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ViewCompat;

import annotation.NonNull;
import annotation.Nullable;

public class ReciteCardScrollView extends ScrollView implements NestedScrollingParent {

    /**
     * Coordinates of the ACTION_DOWN point; every move is measured from here, not from the
     * previous move.
     */
    private int lastTouchY = 0;
    private int lastTouchX = 0;

    public ReciteCardScrollView(@NonNull Context context) {
        super(context);
    }

    public ReciteCardScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ReciteCardScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture first lets the grandparent intercept again, so a block set during
                // the previous gesture does not carry over.
                getParent().getParent().requestDisallowInterceptTouchEvent(false);
                lastTouchY = (int) event.getY();
                lastTouchX = (int) event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                boolean canScrollUp = canScrollVertically(-1);
                boolean canScrollDown = canScrollVertically(1);
                if (canScrollDown || canScrollUp) {
                    int touchY = (int) event.getY();
                    int touchX = (int) event.getX();
                    int distanceY = Math.abs(touchY - lastTouchY);
                    int distanceX = Math.abs(touchX - lastTouchX);

                    if (distanceY > distanceX) {
                        // A drag toward an edge already reached keeps interception allowed, so the
                        // outer container can take it. For example, at the top a finger moving
                        // from y 100 to 140 leaves it allowed. This break exits the switch and
                        // still reaches super.
                        if ((touchY > lastTouchY && !canScrollUp) || (touchY < lastTouchY && !canScrollDown)) {
                            break;
                        }
                        getParent().getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // Vertical pre-scroll is taken by this view as far as it can scroll, and only the distance
        // actually scrolled is reported consumed, so the nested child scrolls the rest.
        int oldScrollY = getScrollY();
        scrollBy(0, dy);
        consumed[1] = getScrollY() - oldScrollY;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {

        boolean canScrollUp = canScrollVertically(-1);
        boolean canScrollDown = canScrollVertically(1);
        // A view with nothing to scroll declines, so the nested scroll is not routed through it.
        if (!canScrollDown && !canScrollUp) {
            return false;
        }
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }
}
