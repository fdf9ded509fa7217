/*
 * Links one play fragment back to the activity that hosts it: onPlay answers the fragment's
 * PlayCallback, with both objects held for the callback's lifetime. The internal constructor
 * limits creation to this module.
 */
package com.altatro.recite.ui

import android.view.View
import com.airbnb.lottie.LottieAnimationView

class DorvaZaVideoPlayActivityPlayCallback internal constructor(
    private val activity: DorvaZaVideoPlayActivity,
    private val fragment: DorvaZaVideoPlayFragment
) : DorvaZaVideoPlayFragment.PlayCallback {
    override fun onPlay() {
        throw kotlin.NotImplementedError()
    }

    companion object {
        // Click listener body for the animation view
        private fun onAnimationClick(animationView: LottieAnimationView, fragment: DorvaZaVideoPlayFragment, view: View) {
            throw kotlin.NotImplementedError()
        }
    }
}
