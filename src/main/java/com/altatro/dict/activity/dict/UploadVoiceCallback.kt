/*
 * Receives voice-upload outcomes but ignores them: both the success and failure handlers are
 * empty.
 */
package com.altatro.dict.activity.dict

import com.altatro.dict.model.AiChatModel

class UploadVoiceCallback(private val fragment: AIChatFragment) : AiChatModel.UploadVoiceListener {
    override fun onSuccess() {
    }

    override fun onFailure(message: String) {
    }
}
