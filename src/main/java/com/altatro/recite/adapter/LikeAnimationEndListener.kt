/*
 * When the like Lottie animation finishes, this listener leaves the view on its final frame and
 * clears the model's like-loading flag.
 */
package com.altatro.recite.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView
import com.altatro.dict.model.WordVideoModel

/**
 * Listener for like animation end.
 */
class LikeAnimationEndListener(
    private val view: LottieAnimationView,
    private val model: WordVideoModel
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // A progress of 1f is the last frame, so the view keeps its finished pose after the
        // animation stops.
        view.progress = 1f
        model.btnLikeAnimLoading = false
    }
}
