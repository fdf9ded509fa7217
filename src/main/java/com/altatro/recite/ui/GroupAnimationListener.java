/*
 * Animation listener that keeps one DorvaZaListActivity and one ViewGroup, both final and set once
 * in the constructor, so each listener stays bound to a single group. Its three callbacks are
 * native.
 */
package com.altatro.recite.ui;

import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.core.app.NativeUtil;

class GroupAnimationListener implements Animation.AnimationListener {
    final DorvaZaListActivity activity;
    final ViewGroup group;

    static {
        NativeUtil.classes3Ini0(196);
    }

    GroupAnimationListener(final DorvaZaListActivity activity, final ViewGroup group) {
        this.activity = activity;
        this.group = group;
    }

    @Override
    public native void onAnimationEnd(Animation animation);

    @Override
    public native void onAnimationRepeat(Animation animation);

    @Override
    public native void onAnimationStart(Animation animation);
}
