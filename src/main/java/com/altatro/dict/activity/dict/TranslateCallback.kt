/*
 * Finishes a translation request for one message item at a fixed list position. A result is passed
 * to the fragment to apply, while a failure is written into the item itself.
 */
package com.altatro.dict.activity.dict

import androidx.core.content.ContextCompat
import app.callback.ResultCallback
import app.speech3.ChatResultHolder
import com.altatro.dict.R
import com.altatro.dict.adapter.MsgItem
import es.dmoral.toasty.Toasty

class TranslateCallback(
    private val fragment: AIChatFragment,
    private val position: Int,
    private val item: MsgItem
) : ResultCallback<ChatResultHolder.TransResult> {
    override fun onResult(result: ChatResultHolder.TransResult) {
        fragment.applyTranslateResult(item, position, result)
    }

    override fun onFailure(code: Int, e: Exception) {
        // The translating flag is cleared and the error text stored before refreshChatMessage, so
        // the redrawn row reflects both changes.
        item.isTranslating = false
        item.translation = ContextCompat.getString(fragment.requireContext(), R.string.translate_error)
        fragment.refreshChatMessage(position)
        // If the exception has no message, orEmpty makes the toast text empty.
        Toasty.error(
            fragment.requireContext(),
            e.message.orEmpty(),
            Toasty.LENGTH_SHORT
        ).show()
    }
}
