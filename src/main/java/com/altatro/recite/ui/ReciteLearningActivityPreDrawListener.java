/*
 * Pre-draw listener that holds a learning activity and one view. Its onPreDraw is native, and the
 * boolean it returns tells Android whether the pending draw pass goes ahead, where false cancels
 * that frame.
 */
package com.altatro.recite.ui;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.app.NativeUtil;

class ReciteLearningActivityPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final ReciteLearningActivity activity;
    final View view;

    static {
        NativeUtil.classes3Ini0(235);
    }

    ReciteLearningActivityPreDrawListener(final ReciteLearningActivity activity, final View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public native boolean onPreDraw();
}
