/*
 * When the dislike Lottie animation finishes, this listener leaves the view on its final frame and
 * clears the model's dislike-loading flag.
 */
package com.altatro.recite.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView
import com.altatro.dict.model.WordVideoModel

/**
 * Listener for dislike animation end.
 */
class DislikeAnimationEndListener(
    private val view: LottieAnimationView,
    private val model: WordVideoModel
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // A progress of 1f is the last frame, so the view stays in the finished pose instead of
        // snapping back.
        view.progress = 1f
        model.btnDisLikeAnimLoading = false
    }
}
