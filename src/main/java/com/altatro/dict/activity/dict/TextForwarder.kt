/*
 * Routes plain-text AI results into AIChatFragment. The callback and the companion helper both
 * reach addTransString through dispatchText.
 */
package com.altatro.dict.activity.dict

import app.callback.ResultCallback;

/**
 * Forwards text results from AI requests to the fragment's addTransString method.
 */
class TextForwarder(private val fragment: AIChatFragment) : ResultCallback<String> {

    override fun onResult(result: String) {
        dispatchText(fragment, result)
    }

    /**
     * Errors are swallowed, so only successful text ever reaches the fragment.
     */
    override fun onFailure(code: Int, e: Exception?) = Unit

    companion object {
        /**
         * Allows text from outside a callback to be appended the same way onResult does.
         */
        fun forwardText(fragment: AIChatFragment, text: String) {
            dispatchText(fragment, text)
        }

        private fun dispatchText(fragment: AIChatFragment, text: String) {
            fragment.addTransString(text)
        }
    }
}
