/*
 * Forwards height changes and visible-height changes, each as an int, to native handlers. The
 * handlers are tied to one AnnotateEditPeekActivity.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

class HeightListener implements EuUtil.HeightChangeListener {
    final AnnotateEditPeekActivity activity;

    static {
        NativeUtil.classes2Ini0(326);
    }

    HeightListener(final AnnotateEditPeekActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onHeightChanged(final int height);

    @Override
    public native void onVisibleHeightChanged(final int height);
}
