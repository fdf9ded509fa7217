/*
 * Carries an AI Writer request and its code, and turns a failed call into
 * fragment.handleAiWriterFailure. The instance reacts only to onFailure. The companion lets
 * callers report a failure, optionally with a response, through the same dispatch.
 */
package com.altatro.dict.activity.dict

import app.callback.ResultCallback;
import com.altatro.dict.AiWriterBuilder

/**
 * Forwards AI Writer failure responses to the fragment's handleAiWriterFailure method.
 */
class WriterFailureForwarder(
    private val fragment: AIChatFragment,
    private val code: Int,
    private val request: AiWriterBuilder.AiWriterRequest
) : ResultCallback<AiWriterBuilder.AiWriterResponse> {

    /**
     * Successful responses are ignored here and must be handled by another callback.
     */
    override fun onResult(response: AiWriterBuilder.AiWriterResponse) = Unit

    override fun onFailure(code: Int, e: Exception?) {
        // A failure brings no response, so null is sent. The code forwarded is the one delivered
        // with the failure, because the parameter shadows the constructor property.
        dispatchWriterFailure(fragment, null, code, request)
    }

    companion object {
        fun forwardWriterFailure(
            fragment: AIChatFragment,
            response: AiWriterBuilder.AiWriterResponse?,
            code: Int,
            request: AiWriterBuilder.AiWriterRequest
        ) {
            // Unlike onFailure, this path can forward a non-null response alongside the failure.
            dispatchWriterFailure(fragment, response, code, request)
        }

        private fun dispatchWriterFailure(
            fragment: AIChatFragment,
            response: AiWriterBuilder.AiWriterResponse?,
            code: Int,
            request: AiWriterBuilder.AiWriterRequest
        ) {
            fragment.handleAiWriterFailure(response, code, request)
        }
    }
}
