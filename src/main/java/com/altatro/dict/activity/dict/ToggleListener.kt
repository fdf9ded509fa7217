package com.altatro.dict.activity.dict

import app.speech3.OnToggleListener

/**
 * Delegates toggle events to the fragment's handleFloatBallToggled method.
 */
class ToggleListener(private val fragment: AiTranscribeFragment) : OnToggleListener {
    /**
     * The code is passed through unchanged.
     */
    override fun onToggled(code: Int) {
        fragment.handleFloatBallToggled(code)
    }
}
