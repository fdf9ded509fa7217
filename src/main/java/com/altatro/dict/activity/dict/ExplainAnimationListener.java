/*
 * Animation listener bound to the DictExplainFragment passed to its constructor; all three
 * animation callbacks are native and reach that fragment through the field.
 */
package com.altatro.dict.activity.dict;

import android.view.animation.Animation;

import androidx.core.app.NativeUtil;

class ExplainAnimationListener implements Animation.AnimationListener {
    final DictExplainFragment fragment;

    static {
        NativeUtil.classes2Ini0(995);
    }

    ExplainAnimationListener(final DictExplainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onAnimationEnd(Animation animation);

    @Override
    public native void onAnimationRepeat(Animation animation);

    @Override
    public native void onAnimationStart(Animation animation);
}
