/*
 * Adapts a BooleanCallback so its success flag and message reach AIChatFragment.handleChatResponse
 * unchanged.
 */
package com.altatro.dict.activity.dict

import com.altatro.io.http.BooleanCallback

class ChatListener(private val fragment: AIChatFragment) : BooleanCallback {
    override fun onResult(success: Boolean, message: String) {
        fragment.handleChatResponse(success, message)
    }
}
