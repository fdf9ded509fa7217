/*
 * Lets the user drag this layout's first child within its padding through a ViewDragHelper.
 * onFinishInflate picks child 0 as the only capturable view, and the callback clamps each proposed
 * position on both axes. onInterceptTouchEvent and onTouchEvent hand touches to the helper, and
 * computeScroll advances any settle animation. Each layout pass records the child's resting left
 * and top in mAutoBackOriginPos.
 */
package com.altatro.pdf.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.customview.widget.ViewDragHelper;

public class VDHDeepLayout extends RelativeLayout{
    private ViewDragHelper mViewDragHelper;
    private View mDragView;
    private Point mAutoBackOriginPos = new Point();

    public VDHDeepLayout(Context context, AttributeSet attrs) {
    	
        super(context, attrs);
        // Sensitivity 1f keeps ViewDragHelper's default touch slop.
        mViewDragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {

            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Only the child chosen in onFinishInflate can be dragged; touches on other
                // children start no drag.
                return child == mDragView;
            }
            
            
            
            @Override
            public void onEdgeDragStarted(int edgeFlags, int pointerId) {
            	super.onEdgeDragStarted(edgeFlags, pointerId);
            }
            
            
            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
            	super.onViewReleased(releasedChild, xvel, yvel);
            }

            // Keeps the dragged view inside the horizontal padding
            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Example: width 500, child 100, padding 10 gives a range of 10 to 390, so left -5
                // becomes 10 and 450 becomes 390.
                int minLeft = getPaddingLeft();
                int maxLeft = getWidth() - mDragView.getWidth() - getPaddingLeft();
                return Math.min(Math.max(left, minLeft), maxLeft);
            }
            
            @Override
            public int getViewHorizontalDragRange(View child) {
            	// A positive range lets the helper treat motion past touch slop as a drag on this
            	// axis.
            	return VDHDeepLayout.this.getMeasuredWidth() - child.getMeasuredWidth();
            }

            // Keeps the dragged view inside the vertical padding
            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                int minTop = getPaddingTop();
                int maxTop = getHeight() - mDragView.getHeight() - getPaddingTop();
                return Math.min(Math.max(top, minTop), maxTop);
            }
            
            @Override
            public int getViewVerticalDragRange(View child) {
            	return getMeasuredHeight()-child.getMeasuredHeight() ;
            }
        });
        mViewDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_RIGHT);

    }
    
    @Override
    public void computeScroll() {
    	
        // continueSettling returns true while a settle is still moving the view; invalidating
        // schedules another frame, which calls computeScroll again.
        if (mViewDragHelper.continueSettling(true)) {
            invalidate();
            
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must be set before any drag or layout, since the callbacks and onLayout dereference it.
        mDragView = getChildAt(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mViewDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mAutoBackOriginPos.x = mDragView.getLeft();
        mAutoBackOriginPos.y = mDragView.getTop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mViewDragHelper.processTouchEvent(event);
        // Returning true keeps the move and up events of the gesture coming to this layout.
        return true;
    }

}
