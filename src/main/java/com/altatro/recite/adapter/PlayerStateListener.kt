/*
 * Maps player state codes from PlaybackManager onto the adapter's loading indicator, stopwatch and
 * listeners, and keeps all of that state on the adapter. State 2 schedules a delayed check, state
 * 4 reports the end of playback, and state 3 clears loading and may notify readiness. Any other
 * state is ignored.
 */
package com.altatro.recite.adapter

import com.altatro.dict.AppConstants
import com.altatro.utils.playback.PlaybackManager

/**
 * Listener for player state changes.
 */
class PlayerStateListener(private val adapter: DorvaZaVideoAdapter) : PlaybackManager.StateListener() {

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        when (playbackState) {
            2 -> {
                // The check runs after bufferingTimeoutMs and reads the state again, so a brief
                // stall that clears within the delay never shows the loading indicator.
                adapter.containerView.postDelayed(
                    { onBufferingTimeout(adapter) },
                    adapter.bufferingTimeoutMs
                )
            }
            4 -> {
                adapter.playbackEndedListener?.onPlaybackEnded()
            }
            3 -> {
                adapter.player.currentVideoUrl

                if (adapter.needsRestart) {
                    adapter.stopWatch.start()
                }

                if (playWhenReady) {
                    adapter.pendingPlay = false
                }

                // The ready listener fires only while retryCount is 0, so a ready state reached
                // with retryCount at 1 stays silent.
                if (adapter.retryCount == 0) {
                    adapter.playbackReadyListener?.onPlaybackReady()
                }

                // Loading is cleared on state 3 whether or not playWhenReady is set.
                adapter.setLoading(false)
                if (AppConstants.FLAG_ESDICT) {
                    adapter.videoView?.setOverlayVisible(false, true)
                }
            }
        }
    }

    companion object {
        // Shows loading only if the player is still in the same state after the delay.
        private fun onBufferingTimeout(adapter: DorvaZaVideoAdapter) {
            if (adapter.player.playbackState == 2) {
                adapter.setLoading(true)
            }
        }
    }
}
