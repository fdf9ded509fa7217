package com.altatro.dict.model;

import java.util.List;

/**
 * One message of an AI chat: what the user or the assistant said, with the states of its translation,
 * polish and grammar check that the chat list shows.
 */
public class AIChatMessage {

    /** Who sent a message; a message's type is the ordinal. */
    public enum AiChatMessageType {
        System,
        User
    }

    /**
     * polishState values other than these two are neither loading nor failure.
     */
    public static final int POLISH_STATE_LOADING = 1;
    public static final int POLISH_STATE_FAILURE = 4;

    public int type;
    public String content;
    public String listTitle;
    public String voice;
    public boolean recall;
    public String translation;
    public boolean isClickTrans;
    public boolean transState;
    public boolean isUseChineseState;
    public boolean isShowChineseState;
    public String chineseContent;
    public String chineseContentTrans;
    public boolean isPlayVoice;
    public boolean isBlurContent;
    public boolean isClickRetry;
    public boolean clickableError;
    public String errorMsg;
    public boolean isClickGrammar;
    public int grammarState;
    public Grammar grammar;
    public boolean addSentence;
    public VoiceEvaluation voice_eval;
    public CharSequence reason;
    public boolean hideReason;
    public String ai_polish;
    public String ai_polish_translation;
    public String ai_suggestion;
    public int polishState;

    /** The text the user wrote, which a polish or grammar check starts from. */
    public String orgText() {
        // A null content gives "", so callers never get null here.
        return content != null ? content : "";
    }

    public boolean isPolishStateLoading() {
        return polishState == POLISH_STATE_LOADING;
    }

    public boolean isPolishStateFailure() {
        return polishState == POLISH_STATE_FAILURE;
    }

    /** The grammar check of a user message: the changes it suggests. */
    public static class Grammar {
        public List<GrammarDiff> diff;
    }

    /** One change of a grammar check: the span of the original text and what replaces it. */
    public static class GrammarDiff {
        public String type;
        /**
         * start and length mark the span in the original text that text replaces.
         */
        public int start;
        public int length;
        public String text;
    }

    /** One of several answers offered for a message. */
    public static class SubMsg {
        public String content;
    }
}
