package com.altatro.dict.activity.dict

import java.util.TimerTask

/**
 * TimerTask that hands each run to the fragment's doPolling method.
 */
class PollingTask(private val fragment: AiTranscribeFragment) : TimerTask() {
    /**
     * Runs on the Timer's thread, not the main thread, so doPolling must cope with that.
     */
    override fun run() {
        dispatchPoll(fragment)
    }

    companion object {
        /**
         * Runs one poll on the given fragment.
         */
        fun startPolling(fragment: AiTranscribeFragment) {
            dispatchPoll(fragment)
        }

        private fun dispatchPoll(fragment: AiTranscribeFragment) {
            fragment.doPolling()
        }
    }
}
