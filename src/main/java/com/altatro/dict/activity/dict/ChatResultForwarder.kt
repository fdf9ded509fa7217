/*
 * Bridges chat translation results into AIChatFragment. An instance serves as a ResultCallback for
 * a request, while the companion lets code that already holds a TransResult push it through the
 * same single dispatch path. Both routes end in dispatchResult.
 */
package com.altatro.dict.activity.dict

import app.callback.ResultCallback;
import app.speech3.ChatResultHolder

/**
 * Forwards translation results from chat requests to the fragment's addTransResult method.
 */
class ChatResultForwarder(private val fragment: AIChatFragment) : ResultCallback<ChatResultHolder.TransResult> {

    override fun onResult(result: ChatResultHolder.TransResult) {
        dispatchResult(fragment, result)
    }

    /**
     * Failures are dropped, so the fragment receives nothing for a failed request; a request
     * handled by this callback alone gets no error signal.
     */
    override fun onFailure(code: Int, e: Exception?) = Unit

    companion object {
        /**
         * Gives the same outcome as onResult without creating a callback instance.
         */
        fun forwardResult(fragment: AIChatFragment, result: ChatResultHolder.TransResult) {
            dispatchResult(fragment, result)
        }

        private fun dispatchResult(fragment: AIChatFragment, result: ChatResultHolder.TransResult) {
            fragment.addTransResult(result)
        }
    }
}
