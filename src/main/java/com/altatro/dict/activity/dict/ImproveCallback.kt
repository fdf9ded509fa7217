/*
 * Returns a text-improvement response to the fragment, together with the original text, list
 * position and message captured at construction. On failure, the fragment is notified for that
 * position before an error toast appears, which falls back to "System error" when the exception
 * has no message.
 */
package com.altatro.dict.activity.dict

import app.callback.ResultCallback
import com.altatro.dict.AiWriterBuilder
import com.altatro.dict.model.AIChatMessage
import es.dmoral.toasty.Toasty

class ImproveCallback(
    private val fragment: AIChatFragment,
    private val text: String,
    private val position: Int,
    private val message: AIChatMessage
) : ResultCallback<AiWriterBuilder.AiWriterResponse> {
    override fun onResult(result: AiWriterBuilder.AiWriterResponse) {
        fragment.afterTextImprove(position, result, text, message)
    }

    override fun onFailure(code: Int, e: Exception) {
        fragment.notifyImproveFailure(position)
        Toasty.error(fragment.requireContext(), e.message ?: "System error", Toasty.LENGTH_SHORT).show()
    }
}
