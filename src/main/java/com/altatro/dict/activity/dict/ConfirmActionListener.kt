package com.altatro.dict.activity.dict

import app.speech3.ConfirmCallback

/**
 * Handles confirm and cancel actions for the fragment.
 */
class ConfirmActionListener(private val fragment: AiTranscribeFragment) : ConfirmCallback {
    override fun doCancelAction() {
        fragment.handleCancelAction()
    }

    /**
     * The code is passed through unchanged to the fragment.
     */
    override fun doConfirmAction(code: Int) {
        fragment.handleConfirmAction(code)
    }
}
