/*
 * Provides a swipe-to-remove row. Its last child is laid out just past the right edge, and
 * dragging left scrolls the content so that child slides into view. On release, the drag velocity
 * and distance decide whether to animate a full width's scroll or snap back to 0. A full swipe
 * notifies the remove listener and resets the scroll after 300 ms. The animation runs by
 * re-posting continueScroll every 16 ms. While isAnimating is set, touches are intercepted and
 * consumed.
 */
package com.altatro.recite.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

public class XSwipeLayout extends FrameLayout {
    private float lastX;
    private VelocityTracker velocityTracker;
    private Scroller scroller;
    private boolean isSwiping;
    private boolean canSwipe = true;
    /**
     * Three times the system slop, so a swipe starts later than a normal scroll would.
     */
    private int touchSlop;
    private int maxFlingVelocity;
    /**
     * Measured in pixels per second, matching the 1000 ms units used in settleSwipe.
     */
    private int flingThreshold;
    private OnRemoveListener removeListener;
    /**
     * Set when settling starts. It is cleared by continueScroll when the scroller reports no more
     * offsets, or by the delayed reset.
     */
    private boolean isAnimating;
    private float downX;
    private float downY;
    /**
     * Used on the first move past slop to decide once whether the gesture is horizontal enough to
     * keep.
     */
    private boolean firstMove;

    public void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }

    public XSwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The linear interpolator makes the settle animation move at a constant speed.
        scroller = new Scroller(context,new LinearInterpolator());
        velocityTracker = VelocityTracker.obtain();
        flingThreshold = 3000;
        maxFlingVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop()*3;
    }


    /**
     * Returns true once the pointer has moved past slop on either axis since the down event. On
     * first crossing it resets lastX, so the content does not jump by the slop distance.
     */
    private boolean isMoveBeyondSlop(MotionEvent event) {
        if (!isSwiping) {
            if (Math.abs(event.getY() - downY) > touchSlop) {
                isSwiping = true;
            } else if (Math.abs(event.getX() - downX) > touchSlop) {
                isSwiping = true;
            } else {
                return false;
            }
            lastX = event.getX();
        }
        return true;
    }

    private void settleSwipe() {
        isAnimating = true;
        velocityTracker.computeCurrentVelocity(1000,maxFlingVelocity);
        float vx = velocityTracker.getXVelocity();
        float vy = velocityTracker.getYVelocity();
        // Clearing the tracker drops this gesture's samples before the next gesture.
        velocityTracker.clear();
        // Completing needs a mostly horizontal release (|vx| > 2|vy|) plus either a scroll of at
        // least half the width or a leftward fling above 3000 px/s; && binds tighter than ||.
        // Example: width 1000, scrollX 520, vx -800, vy 100 gives 800 > 200 and 520 >= 500, so the
        // swipe completes.
        if (Math.abs(vx) > Math.abs(vy*2) &&
            (Math.abs(getScrollX())>=getMeasuredWidth()/2 || Math.abs(vx)>flingThreshold && vx<0)) {
            // Scrolls to scrollX equal to the width, which shows the body child fully.
            float dx = getMeasuredWidth()-getScrollX();
            scroller.startScroll(getScrollX(),0,(int)dx,0,300);
        } else {
            scroller.startScroll(getScrollX(),0,-getScrollX(),0,300);
        }
        continueScroll();
    }

    /**
     * Each frame advances the scroller, applies its x, and posts itself again after 16 ms. The
     * call after the scroller finishes finds computeScrollOffset false and clears isAnimating.
     */
    private void continueScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(),0);
            if (scroller.isFinished()) {
                // A positive final scroll means the row was swiped out. The listener is told, then
                // the scroll returns to 0 after 300 ms.
                if (removeListener != null && getScrollX() > 0)
                    removeListener.onSwipeRemove(this);
                if (getScrollX() > 0)
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isAnimating = false;
                            setScrollX(0);
                        }
                    },300);
                else
                    isAnimating = false;
            }
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    continueScroll();
                }
            }, 16);
        } else {
            isAnimating = false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting here keeps children from receiving events mid-animation; onTouchEvent then
        // consumes them.
        if (isAnimating) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The last child is placed one full width to the right, hidden until the content scrolls
        // left. This needs at least one child.
        View body = getChildAt(getChildCount()-1);
        body.layout(getMeasuredWidth(),0,getMeasuredWidth()+body.getMeasuredWidth(),getMeasuredHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With swiping off, the view behaves like a plain FrameLayout.
        if (!canSwipe) {
            return super.onTouchEvent(event);
        }

        if (isAnimating) {
            // Keeps the parent from taking the gesture while the animation runs.
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }

        velocityTracker.addMovement(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                firstMove = true;
                isSwiping = false;
                lastX = event.getX();
                downX = event.getX();
                downY = event.getY();
                // The view is re-enabled on each down and disabled once a drag moves it, so a
                // release after dragging is not handled as a click.
                setEnabled(true);
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (isMoveBeyondSlop(event)) {
                    if (firstMove) {
                        firstMove = false;
                        // If horizontal travel is less than three times vertical travel, the
                        // gesture goes to the parent. Example: dx 40 and dy 20 give 40 < 60, so
                        // the gesture is handed off.
                        if (Math.abs(event.getX()-downX)<Math.abs(event.getY()-downY)*3) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                            return false;
                        }
                    }
                    float dx = event.getX() - lastX;
                    // Only leftward drags start a scroll. Rightward moves apply only while already
                    // scrolled and are clamped at 0. Example: scrollX 30 and dx +50 give 30 - 50 <
                    // 0, so the view scrolls to 0.
                    if (dx<0 || getScrollX()>0) {
                        if (getScrollX()-dx>0) {
                            scrollBy((int)(-dx),0);
                        } else {
                            scrollTo(0,0);
                        }
                    }
                    setEnabled(false);
                    lastX = event.getX();
                }
                break;
            // Up, cancel and other actions end the gesture and start settling.
            default: // UP CANCEL etc
            {
                settleSwipe();
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                break;
            }
        }
        // super still sees every event for press and click handling; returning true keeps the rest
        // of the gesture coming here.
        super.onTouchEvent(event);
        return true;
    }

    public void setOnRemoveListener(OnRemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    public interface OnRemoveListener {
        void onSwipeRemove(XSwipeLayout swipeLayout);
    }
}
