/*
 * Listener that EuUtil notifies when a visible area is shown or hidden, passing a height and a
 * Rect each time. Both handlers are native and act on the stored learning activity.
 */
package com.altatro.recite.ui;

import android.graphics.Rect;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

class ReciteLearningActivityLayoutListener implements EuUtil.VisibleRectListener {
    final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(67);
    }

    ReciteLearningActivityLayoutListener(final ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onShown(int height, Rect rect);

    @Override
    public native void onHidden(int height, Rect rect);
}
