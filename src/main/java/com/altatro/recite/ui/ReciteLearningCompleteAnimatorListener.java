/*
 * Animator listener for the completion screen that holds the activity, a skip flag, a Lottie
 * progress view and a check-in week view. Its start and end handlers are native. The static
 * playEndAnimation plays the check-in animation on the check_in_anim_view image unless the
 * activity has marked its animation as skipped.
 */
package com.altatro.recite.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.CheckInWeekView;

class ReciteLearningCompleteAnimatorListener extends AnimatorListenerAdapter {
    final ReciteLearningCompleteActivity activity;
    final boolean skipAnimation;
    final LottieAnimationView lottieView;
    final CheckInWeekView checkInView;

    static {
        NativeUtil.classes3Ini0(685);
    }

    ReciteLearningCompleteAnimatorListener(final ReciteLearningCompleteActivity activity, final boolean skipAnimation, final LottieAnimationView progressArc, final CheckInWeekView checkInWeekView) {
        this.activity = activity;
        this.skipAnimation = skipAnimation;
        this.lottieView = progressArc;
        this.checkInView = checkInWeekView;
    }

    @Override
    public native void onAnimationStart(Animator animator);

    @Override
    public native void onAnimationEnd(Animator animator);

    /**
     * The check reads the activity's animationSkipped field, not this listener's skipAnimation, so
     * setting skipAnimation alone does not stop playback. The image is looked up in either case.
     */
    public static void playEndAnimation(ReciteLearningCompleteAnimatorListener listener, CheckInWeekView checkInWeekView) {
        final ImageView checkInAnim = (ImageView) listener.activity.findViewById(R.id.check_in_anim_view);
        if (!listener.activity.animationSkipped) {
            checkInWeekView.playAnim(checkInAnim);
        }
    }
}
