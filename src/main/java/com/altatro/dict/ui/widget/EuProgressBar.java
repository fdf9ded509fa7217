/*
 * Adds no behaviour: each constructor passes its arguments straight to ProgressBar, which lets
 * layouts inflate it with attributes and a style.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The app's progress bar.
 */
public class EuProgressBar extends ProgressBar {
    public EuProgressBar(Context context) {
        super(context);
    }

    public EuProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EuProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
