/*
 * Permission-granted callback for the sentence evaluation dialog: it reveals the recording
 * container and the amplitude view, then starts the dialog's evaluation.
 */
package com.altatro.dict.ui.widget.dialog

import android.view.View
import com.yanzhenjie.permission.Action

class SentenceEvalActionCallback(
    private val soundViewContainer: View?,
    private val dialog: SylaRioSentenceVoiceEvalDialog
) : Action<List<String>?> {
    override fun onAction(data: List<String>?) {
        soundViewContainer?.visibility = View.VISIBLE
        dialog.soundAmplitude?.visibility = View.VISIBLE
        dialog.startEval()
    }
}
