/*
 * Delivers a grammar-check response for one message at a fixed list position back to the fragment.
 */
package com.altatro.dict.activity.dict

import app.callback.ResultCallback
import com.altatro.dict.AiWriterBuilder
import com.altatro.dict.model.AIChatMessage
import es.dmoral.toasty.Toasty

class GrammarCheckCallback(
    private val fragment: AIChatFragment,
    private val position: Int,
    private val message: AIChatMessage
) : ResultCallback<AiWriterBuilder.AiWriterResponse> {
    override fun onResult(result: AiWriterBuilder.AiWriterResponse) {
        // The message is updated with the response before finishGrammarCheck is called, so the
        // result is applied first and the check is ended only afterwards.
        fragment.updateGrammarMessage(message, result, position)
        fragment.finishGrammarCheck()
    }

    override fun onFailure(code: Int, e: Exception) {
        // Falls back to a fixed text when the exception has no message, then reports the failure
        // at that position to the fragment.
        Toasty.error(fragment.requireContext(), e.message ?: "Grammar check failed", Toasty.LENGTH_SHORT).show()
        fragment.onGrammarCheckFailed(position)
    }
}
