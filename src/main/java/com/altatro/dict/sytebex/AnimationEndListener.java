/*
 * Animator listener that, when an animation ends or is cancelled, reports an animation state to
 * the given activity through SytebexVideoActivity.setAnimationState and then runs an optional
 * callback.
 */
package com.altatro.dict.sytebex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class AnimationEndListener extends AnimatorListenerAdapter {

    final boolean reversed;

    final Function0<Unit> onEnd;

    final SytebexVideoActivity activity;

    AnimationEndListener(boolean reversed, Function0<Unit> onEnd, SytebexVideoActivity activity) {
        this.reversed = reversed;
        this.onEnd = onEnd;
        this.activity = activity;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        // A cancel takes the same path as a normal end, so the state is reset and the callback
        // runs.
        onAnimationEnd(animator);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        // Passes -1 when the animation ran reversed and 0 otherwise.
        SytebexVideoActivity.setAnimationState(activity, reversed ? -1 : 0);
        Function0<Unit> function0 = this.onEnd;
        // The callback is optional, and a null one is skipped.
        if (function0 != null) {
            function0.invoke();
        }
    }
}
