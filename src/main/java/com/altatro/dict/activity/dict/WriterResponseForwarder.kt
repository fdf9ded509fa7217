/*
 * Binds an AI Writer request and code at construction so a later success can be paired with them.
 * onResult and the companion helper both deliver to handleAiWriterResponse.
 */
package com.altatro.dict.activity.dict

import app.callback.ResultCallback;
import com.altatro.dict.AiWriterBuilder

/**
 * Forwards AI Writer responses to the fragment's handleAiWriterResponse method.
 */
class WriterResponseForwarder(
    private val fragment: AIChatFragment,
    private val code: Int,
    private val request: AiWriterBuilder.AiWriterRequest
) : ResultCallback<AiWriterBuilder.AiWriterResponse> {

    override fun onResult(response: AiWriterBuilder.AiWriterResponse) {
        // onResult receives only the response, so the stored code and request supply the remaining
        // arguments.
        dispatchWriterResponse(fragment, response, code, request)
    }

    /**
     * Failures produce no call, so failure handling needs a separate callback such as
     * WriterFailureForwarder.
     */
    override fun onFailure(code: Int, e: Exception?) = Unit

    companion object {
        fun forwardWriterResponse(
            fragment: AIChatFragment,
            response: AiWriterBuilder.AiWriterResponse,
            code: Int,
            request: AiWriterBuilder.AiWriterRequest
        ) {
            // The caller supplies the code and request directly instead of relying on stored
            // values.
            dispatchWriterResponse(fragment, response, code, request)
        }

        private fun dispatchWriterResponse(
            fragment: AIChatFragment,
            response: AiWriterBuilder.AiWriterResponse,
            code: Int,
            request: AiWriterBuilder.AiWriterRequest
        ) {
            fragment.handleAiWriterResponse(response, code, request)
        }
    }
}
