package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A WebView inside a bottom sheet: tells its NestedScrollListener when the page stands at its top
 * and is pulled further down (down: the sheet may take the drag) or is scrolled into (up).
 */
public class VerticalWebView extends LollipopFixWebView {

    public interface NestedScrollListener {
        void up();

        void down();
    }

    public interface OnRenderCallback {
        void onRenderFinish();
    }

    private NestedScrollListener nestedScrollListener;

    public VerticalWebView(Context context) {
        super(context);
    }

    public VerticalWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNestedScrollListener(NestedScrollListener listener) {
        this.nestedScrollListener = listener;
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // The WebView's own overscroll handling runs before the listener is told.
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        if (nestedScrollListener != null) {
            // Only an overscroll clamped at the top calls down(). Every other overscroll,
            // including one clamped at the bottom, calls up().
            if (clampedY && scrollY <= 0) {
                nestedScrollListener.down();
            } else {
                nestedScrollListener.up();
            }
        }
    }
}
