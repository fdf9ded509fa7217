/*
 * Animator listener tied to one WordCardPlayActivity, a visibility flag and a target view, all
 * fixed at construction. Its four animation callbacks have native bodies, so these three final
 * fields are the only state the Java side supplies.
 */
package com.altatro.dict.activity.wordcard.view;

import android.animation.Animator;
import android.view.View;

import androidx.core.app.NativeUtil;

class WordCardAnimatorListener implements Animator.AnimatorListener {

    final WordCardPlayActivity activity;
    final boolean visible;
    final View view;

    static {
        NativeUtil.classes2Ini0(818);
    }

    WordCardAnimatorListener(WordCardPlayActivity activity, boolean visible, View view) {
        this.activity = activity;
        this.visible = visible;
        this.view = view;
    }

    @Override
    native public void onAnimationStart(Animator animation);

    @Override
    native public void onAnimationEnd(Animator animation);

    @Override
    native public void onAnimationCancel(Animator animation);

    @Override
    native public void onAnimationRepeat(Animator animation);
}
