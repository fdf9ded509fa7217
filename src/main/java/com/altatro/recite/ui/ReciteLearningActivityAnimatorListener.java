/*
 * Animator listener that keeps a learning activity and a BooleanCallback so that work done when an
 * animation ends can report through that callback. The end handler is native, so these two
 * references are all the Java side holds.
 */
package com.altatro.recite.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class ReciteLearningActivityAnimatorListener extends AnimatorListenerAdapter {
    final ReciteLearningActivity activity;
    final BooleanCallback callback;

    static {
        NativeUtil.classes3Ini0(79);
    }

    ReciteLearningActivityAnimatorListener(final ReciteLearningActivity activity, final BooleanCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public native void onAnimationEnd(Animator animator);
}
