package com.altatro.dict.ui.widget.dialog

import android.view.View
import permission.ActionCallback

class SentenceEvalActionCallback(
    private val soundViewContainer: View?,
    private val dialog: SylaRioSentenceVoiceEvalDialog
) : ActionCallback<List<String>?> {
    override fun onAction(data: List<String>?) {
        soundViewContainer?.visibility = View.VISIBLE
        dialog.soundAmplitude?.visibility = View.VISIBLE
        dialog.startEval()
    }
}
