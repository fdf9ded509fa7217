/*
 * Shares touch gestures between a WebView and a scrollable parent. On a down event the parent is
 * barred from intercepting. Each move then compares the horizontal and vertical change since the
 * previous event: mostly horizontal keeps the gesture in the WebView, and mostly vertical lets the
 * parent take it. Every event is still passed to the WebView's own handling.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 处理 WebView 嵌套在可滑动父布局里面的滑动拦截
 */

public class ScrollWebView extends LollipopFixWebView {

    public ScrollWebView(Context context) {
        super(context);
    }

    private float originX;

    private float originY;

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public ScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent evt) {
        switch (evt.getAction()) {
            case MotionEvent.ACTION_UP:
                break;

            case MotionEvent.ACTION_DOWN:
                this.getParent().requestDisallowInterceptTouchEvent(true);
                originX = evt.getX();
                originY = evt.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                float moveX = evt.getX();
                float moveY = evt.getY();
                // The origin is reset after each move, so the check uses the last step rather than
                // the whole gesture, and the owner can switch mid-drag.
                if (Math.abs(moveX - originX) > Math.abs(moveY
                        - originY)) {
                    this.getParent().requestDisallowInterceptTouchEvent(
                            true);
                } else {
                    this.getParent().requestDisallowInterceptTouchEvent(
                            false);
                }
                originX = evt.getX();
                originY = evt.getY();
                break;

            default:
                break;

        }
        return super.onTouchEvent(evt);
    }
}
