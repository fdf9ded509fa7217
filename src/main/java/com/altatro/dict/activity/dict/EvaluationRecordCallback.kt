/*
 * Relays voice-evaluation events for one chat message, identified by the position and text given
 * at construction. Loading shows a preview, a result goes to the fragment's record handler, and a
 * failure shows an error toast with the given message.
 */
package com.altatro.dict.activity.dict

import app.voice.VoiceEvaluator
import es.dmoral.toasty.Toasty

class EvaluationRecordCallback(
    private val fragment: AIChatFragment,
    private val position: Int,
    private val text: String
) : VoiceEvaluator.EvalCallback {
    override fun onLoading() {
        fragment.showEvaluationPreview(position, text)
    }

    override fun onResult(result: com.altatro.dict.model.VoiceEvaluationResult) {
        fragment.onRecordResult(position, text, result)
    }

    override fun onFailure(code: Int, message: String) {
        Toasty.error(fragment.requireContext(), message, Toasty.LENGTH_SHORT).show()
    }
}
