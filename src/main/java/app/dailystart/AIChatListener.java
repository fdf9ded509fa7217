/*
 * Declares the callbacks a chat-list host receives: sixteen abstract ones that every
 * implementation must supply, covering list refresh, scrolling, paging and per-message actions,
 * and fourteen default no-op ones that a host overrides only when it needs them.
 */
package app.dailystart;

import android.view.View;

import com.altatro.dict.model.AIChatMessage;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * What a row of the AI chat list (AIChatMsgAdapter) hands to its host: the message's position and the message.
 * The message events are the ones AIChatMessageListener answers; the row's own buttons (translate, polish,
 * grammar, recall, voice) do nothing unless a host takes them.
 */
public interface AIChatListener {
    /**
     * Takes no position or message, so the call itself does not say which part of the list
     * changed.
     */
    void notifyMessageListChanged();

    /**
     * This and onRecall are the only callbacks that also pass a View alongside the message.
     */
    void onMessageViewClick(int position, AIChatMessage message, View view);

    void onMessageLike(int position, AIChatMessage message);

    void onMessageDislike(int position, AIChatMessage message);

    void onMessageShare(int position, AIChatMessage message);

    void onMessageSpeak(int position, AIChatMessage message);

    void onMessageCollect(int position, AIChatMessage message);

    void onMessageCopy(int position, AIChatMessage message);

    void onMessageEdit(int position, AIChatMessage message);

    void onMessageTranslate(int position, AIChatMessage message);

    void onMessageDelete(int position, AIChatMessage message);

    void onScrollToBottom();

    void onLoadMore();

    void onMessageRetry(int position, AIChatMessage message);

    void onMessageRefresh(int position, AIChatMessage message);

    /**
     * The only abstract callback handed the row's view holder, so the host can adjust the bound
     * row directly; onChineseStateToggle is the one default that also receives it.
     */
    void onMessageHolderBind(int position, AIChatMessage message, BaseViewHolder holder);

    default void onItemClick() {
    }

    default void onTipClear() {
    }

    default void onChineseStateToggle(int position, AIChatMessage message, BaseViewHolder holder) {
    }

    default void onUseChinese(int position, AIChatMessage message) {
    }

    default void onTranslate(int position, AIChatMessage message) {
    }

    default void onRegenerate(int position, AIChatMessage message) {
    }

    default void onSpeak(int position, AIChatMessage message) {
    }

    default void onPolish(int position, AIChatMessage message) {
    }

    default void onPolishRefresh(int position, AIChatMessage message) {
    }

    default void onReasonToggle(int position, AIChatMessage message) {
    }

    default void onRecall(int position, AIChatMessage message, View view) {
    }

    default void onGrammarCheck(int position, AIChatMessage message) {
    }

    default void onPlayVoice(int position, AIChatMessage message) {
    }

    /**
     * With no position or message, the call itself does not say which message's playback to stop.
     */
    default void onStopVoice() {
    }
}
