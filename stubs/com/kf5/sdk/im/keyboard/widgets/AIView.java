package com.kf5.sdk.im.keyboard.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * Stand-in for the kf5 SDK's robot (AI) input view (support-chat SDK, outside code, not served): shows
 * the layout that getLayoutRes names (none by default).
 */
public class AIView extends FrameLayout {
    public AIView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int layout = getLayoutRes();
        if (layout != 0) {
            LayoutInflater.from(context).inflate(layout, this, true);
        }
    }

    protected int getLayoutRes() {
        return 0;
    }
}
