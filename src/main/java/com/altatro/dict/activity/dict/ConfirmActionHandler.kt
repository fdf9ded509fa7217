/*
 * Adapts ConfirmCallback to AiTranscribeFragment's internal handlers. Cancel and confirm each map
 * to one fragment method.
 */
package com.altatro.dict.activity.dict

import app.speech3.ConfirmCallback

/**
 * Delegates confirm/cancel actions to the fragment's handler methods.
 */
class ConfirmActionHandler(
    private val fragment: AiTranscribeFragment
) : ConfirmCallback {

    override fun doCancelAction() {
        fragment.handleCancelActionInternal()
    }

    /**
     * The confirm code is passed through untouched, so the fragment interprets its meaning.
     */
    override fun doConfirmAction(code: Int) {
        fragment.handleConfirmActionInternal(code)
    }
}
