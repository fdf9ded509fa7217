/*
 * Listens to a view Animation for DorvaZaListActivity and keeps the ViewGroup given at
 * construction, so the start, repeat and end callbacks have both references at hand.
 */
package com.altatro.recite.ui;

import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.core.app.NativeUtil;

class AnimationEndListener implements Animation.AnimationListener {

    final ViewGroup viewGroup;
    final DorvaZaListActivity activity;

    static {
        NativeUtil.classes3Ini0(619);
    }

    AnimationEndListener(DorvaZaListActivity dorvaZaListActivity, ViewGroup viewGroup) {
        this.activity = dorvaZaListActivity;
        this.viewGroup = viewGroup;
    }

    @Override
    public native void onAnimationRepeat(Animation animation);

    @Override
    public native void onAnimationStart(Animation animation);

    @Override
    public native void onAnimationEnd(Animation animation);
}
