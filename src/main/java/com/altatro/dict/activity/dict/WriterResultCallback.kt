/*
 * Completes a writer request: the response goes to the fragment together with the request captured
 * at construction. A failure is logged under the fragment's tag, and then the fragment's
 * text-expand error handler runs.
 */
package com.altatro.dict.activity.dict

import android.util.Log
import app.callback.ResultCallback
import com.altatro.dict.AiWriterBuilder

class WriterResultCallback(
    private val fragment: AIChatFragment,
    private val request: AiWriterBuilder.AiWriterRequest
) : ResultCallback<AiWriterBuilder.AiWriterResponse> {
    override fun onResult(result: AiWriterBuilder.AiWriterResponse) {
        fragment.applyWriterResponse(result, request)
    }

    override fun onFailure(code: Int, e: Exception) {
        Log.e(AIChatFragment.TAG, "text expand ${e.message}")
        fragment.onTextExpandError()
    }
}
