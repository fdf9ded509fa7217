/*
 * Extending AnimatorListenerAdapter means only onAnimationEnd is overridden, and the other
 * Animator callbacks keep the adapter's empty bodies; the activity is the one reference it needs.
 */
package com.altatro.recite.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.core.app.NativeUtil;

class AnimatorEndListener extends AnimatorListenerAdapter {

    final DorvaZaListActivity activity;

    static {
        NativeUtil.classes3Ini0(215);
    }

    AnimatorEndListener(DorvaZaListActivity dorvaZaListActivity) {
        this.activity = dorvaZaListActivity;
    }

    @Override
    public native void onAnimationEnd(Animator animator);
}
