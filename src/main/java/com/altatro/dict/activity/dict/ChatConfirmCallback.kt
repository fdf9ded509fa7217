/*
 * On confirm, it tells the fragment's text-to-speech object, if one exists, that it is not
 * speaking, and it ignores the position. Cancel does nothing.
 */
package com.altatro.dict.activity.dict

import app.speech3.ConfirmCallback

class ChatConfirmCallback(private val fragment: AIChatFragment) : ConfirmCallback {
    override fun doConfirmAction(position: Int) {
        fragment.tts?.setSpeaking(false)
    }

    override fun doCancelAction() {
    }
}
