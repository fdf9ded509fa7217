/*
 * Confirming clears the chat: speech stops, the fragment's message list is emptied and redrawn,
 * and the favorites view is hidden. Cancelling dismisses the clear dialog, if one exists.
 */
package com.altatro.dict.activity.dict

import app.speech3.ConfirmCallback

class ClearConfirmCallback(private val fragment: AIChatFragment) : ConfirmCallback {
    override fun doConfirmAction(position: Int) {
        fragment.tts?.stop()
        fragment.chatMessages.clear()
        fragment.adapter.notifyDataSetChanged()
        fragment.hideFav()
    }

    override fun doCancelAction() {
        fragment.clearConfirmDialog?.dismiss()
    }
}
