/*
 * RecyclerView that, with horizontal paging enabled, stops its parent from intercepting a gesture
 * until the gesture's direction is clear. It then lets the parent take strongly horizontal swipes
 * and keeps every other swipe for itself. The downX, downY and scrollStarted fields carry that
 * decision across the events of one gesture. Smooth scrolls started through the two- and
 * three-argument smoothScrollBy overloads run for a fixed 120 ms.
 */
package com.altatro.dict.sytebex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.JvmOverloads;

public final class SytebexSentenceRecyclerView extends RecyclerView {
    /**
     * When false, touch dispatch is the plain RecyclerView behaviour.
     */
    private boolean horizontalPageEnabled;
    private float downX;
    private float downY;
    private boolean scrollStarted;
    /**
     * Read once from ViewConfiguration in the constructor. It is the distance a finger must move
     * before a direction is decided.
     */
    private final int touchSlop;

    /**
     * Fixed duration in milliseconds, used by both smoothScrollBy overloads below.
     */
    private final int getSmoothScrollDuration() {
        return 120;
    }

    public final boolean isHorizontalPageEnabled() {
        return horizontalPageEnabled;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        if (!horizontalPageEnabled) {
            return super.dispatchTouchEvent(motionEvent);
        }

        int action = motionEvent.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = motionEvent.getX();
                downY = motionEvent.getY();
                // Resets the direction decision for the new gesture.
                scrollStarted = false;
                // Keep the gesture until its direction is known.
                ViewParent parentDown = getParent();
                if (parentDown != null) {
                    parentDown.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // The direction is decided only once per gesture, on the first move beyond the
                // slop.
                if (!scrollStarted) {
                    float dx = Math.abs(motionEvent.getX() - downX);
                    float dy = Math.abs(motionEvent.getY() - downY);
                    // dx must exceed three times dy for the parent to take over. With dx 40 and dy
                    // 10, 40 > 30, so the parent may intercept. With dx 40 and dy 15, 40 > 45
                    // fails, so the list keeps the gesture until up or cancel.
                    if (Math.max(dx, dy) > touchSlop) {
                        scrollStarted = true;
                        // A clearly horizontal swipe is handed back to the parent.
                        if (dx > dy * 3) {
                            ViewParent parentMove = getParent();
                            if (parentMove != null) {
                                parentMove.requestDisallowInterceptTouchEvent(false);
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing on up or cancel keeps the parent's intercept block from carrying over
                // into the next gesture.
                ViewParent parentUp = getParent();
                if (parentUp != null) {
                    parentUp.requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        // Every event still reaches RecyclerView's own handling, whatever was decided above.
        return super.dispatchTouchEvent(motionEvent);
    }

    public final void setHorizontalPageEnabled(boolean horizontalPageEnabled) {
        this.horizontalPageEnabled = horizontalPageEnabled;
    }

    @Override
    public void smoothScrollBy(int i, int i2) {
        // Passes a null interpolator, leaving RecyclerView to use its default curve.
        smoothScrollBy(i, i2, (Interpolator) null, getSmoothScrollDuration());
    }

    @Override
    public void smoothScrollBy(int i, int i2, Interpolator interpolator) {
        smoothScrollBy(i, i2, interpolator, getSmoothScrollDuration());
    }

    @JvmOverloads
    public SytebexSentenceRecyclerView(Context context) {
        // All constructors chain to the three-argument one with a default style of 0.
        this(context, (AttributeSet) null, 0);
    }

    @JvmOverloads
    public SytebexSentenceRecyclerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @JvmOverloads
    public SytebexSentenceRecyclerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }
}
