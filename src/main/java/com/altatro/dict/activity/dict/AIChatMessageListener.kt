/*
 * Routes chat-message actions from the chat list to the owning AIChatFragment. Only five callbacks
 * do anything: view click, speak, collect, translate and retry. Each of these forwards to a
 * fragment method, and collect first formats the message and saves it as a favorite. All other
 * callbacks are empty, so those actions have no effect through this listener.
 */
package com.altatro.dict.activity.dict

import android.view.View
import androidx.core.content.ContextCompat
import app.dailystart.AIChatListener
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.dict.R
import com.altatro.dict.model.AIChatMessage

class AIChatMessageListener(private val fragment: AIChatFragment) : AIChatListener {
    override fun notifyMessageListChanged() {
    }

    override fun onMessageViewClick(position: Int, message: AIChatMessage, view: View) {
        // A blank message, whether empty or whitespace only, is replaced with the no_content
        // string, so the web view always gets some text to show.
        val text = message.message.ifBlank {
            ContextCompat.getString(fragment.requireContext(), R.string.no_content)
        }
        fragment.openWebViewContent(text)
    }

    override fun onMessageLike(position: Int, message: AIChatMessage) {
    }

    override fun onMessageDislike(position: Int, message: AIChatMessage) {
    }

    override fun onMessageShare(position: Int, message: AIChatMessage) {
    }

    override fun onMessageSpeak(position: Int, message: AIChatMessage) {
        fragment.speakText(position, message)
    }

    override fun onMessageCollect(position: Int, message: AIChatMessage) {
        val content = ChatFavoriteHelper.formatFavoriteContent(message)
        // The callback's second argument is ignored. Favorites are refreshed only on success, so a
        // failed save leaves the shown favorites as they were.
        ChatFavoriteHelper.addFavorite(fragment.requireContext(), content) { success, _ ->
            if (success) {
                fragment.refreshFavorites()
            }
        }
    }

    override fun onMessageCopy(position: Int, message: AIChatMessage) {
    }

    override fun onMessageEdit(position: Int, message: AIChatMessage) {
    }

    override fun onMessageTranslate(position: Int, message: AIChatMessage) {
        fragment.requestTranslate(position, message)
    }

    override fun onMessageDelete(position: Int, message: AIChatMessage) {
    }

    override fun onScrollToBottom() {
    }

    override fun onLoadMore() {
    }

    override fun onMessageRetry(position: Int, message: AIChatMessage) {
        fragment.retryGeneratingMessage(position, message)
    }

    override fun onMessageRefresh(position: Int, message: AIChatMessage) {
    }

    override fun onMessageHolderBind(position: Int, message: AIChatMessage, holder: BaseViewHolder) {
    }
}
