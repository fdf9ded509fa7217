/*
 * Keeps the originating AI Writer request so a successful response can be handed back with it.
 * Unlike WriterResponseForwarder, it stores no code, and it ends in handleAiWriterResult.
 */
package com.altatro.dict.activity.dict

import app.callback.ResultCallback;
import com.altatro.dict.AiWriterBuilder

/**
 * Forwards AI Writer result responses to the fragment's handleAiWriterResult method.
 */
class WriterResultForwarder(
    private val fragment: AIChatFragment,
    private val request: AiWriterBuilder.AiWriterRequest
) : ResultCallback<AiWriterBuilder.AiWriterResponse> {

    override fun onResult(response: AiWriterBuilder.AiWriterResponse) {
        // The request captured at construction lets the fragment match this response to what was
        // asked.
        dispatchWriterResult(fragment, response, request)
    }

    /**
     * Errors never reach the fragment through this callback.
     */
    override fun onFailure(code: Int, e: Exception?) = Unit

    companion object {
        fun forwardWriterResult(
            fragment: AIChatFragment,
            response: AiWriterBuilder.AiWriterResponse,
            request: AiWriterBuilder.AiWriterRequest
        ) {
            // Gives the same delivery as onResult for callers that already hold both objects.
            dispatchWriterResult(fragment, response, request)
        }

        private fun dispatchWriterResult(
            fragment: AIChatFragment,
            response: AiWriterBuilder.AiWriterResponse,
            request: AiWriterBuilder.AiWriterRequest
        ) {
            fragment.handleAiWriterResult(response, request)
        }
    }
}
