/*
 * Forwards an animation's start, end and repeat callbacks to native implementations and keeps the
 * ExpandGroupRunnable it was built with; class initialization calls NativeUtil.classes3Ini0(637)
 * once.
 */
package com.altatro.recite.ui;

import android.view.animation.Animation;

import androidx.core.app.NativeUtil;

class ExpandAnimationListener implements Animation.AnimationListener {
    final ExpandGroupRunnable runnable;

    static {
        NativeUtil.classes3Ini0(637);
    }

    ExpandAnimationListener(final ExpandGroupRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public native void onAnimationStart(Animation animation);

    @Override
    public native void onAnimationEnd(Animation animation);

    @Override
    public native void onAnimationRepeat(Animation animation);
}
