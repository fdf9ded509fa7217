/*
 * Text view that is made focusable in every constructor and always answers true to isFocused, so
 * focus-dependent behaviour such as marquee scrolling runs even when another view holds real
 * focus.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AppMarqueeTextView extends AppCompatTextView {

    // Always reports focus so the marquee keeps scrolling.
    @Override
    public boolean isFocused() {
        return true;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Only delegates, so real focus changes still reach the base class while isFocused keeps
        // reporting true.
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    public AppMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFocusable(true);
    }

    public AppMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
    }

    public AppMarqueeTextView(Context context) {
        super(context);
        setFocusable(true);
    }
}
