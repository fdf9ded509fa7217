/*
 * Pairs a topic with an AI chat archive as the two inputs for resuming a chat, both final and
 * marked @NonNull. The mask constructor gives the no-argument path non-null defaults instead of
 * storing nulls.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import androidx.annotation.NonNull;

import runtime.DefaultConstructorMarker;

/**
 * 继续聊需要的参数
 */
public final class ResumeChatModel {

    @NonNull
    private final PromptDataModel.TopicModel topic;

    @NonNull
    private final AiChatModel archive;

    static {
        NativeUtil.classes3Ini0(69);
    }

    public ResumeChatModel() {
        // Mask 3 is binary 11, so both bits are set and both null arguments are replaced by new
        // default objects.
        this(null, null, 3, null);
    }

    public ResumeChatModel(@NonNull PromptDataModel.TopicModel topicModel, @NonNull AiChatModel aiChatModel) {
        this.topic = topicModel;
        this.archive = aiChatModel;
    }

    // 默认参数构造：mask 的位为 1 时使用对应参数的默认值
    public ResumeChatModel(PromptDataModel.TopicModel topicModel, AiChatModel aiChatModel, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps the topicModel passed in and creates a new AiChatModel, while
        // mask 0 keeps both arguments as given.
        this((mask & 1) != 0
                ? new PromptDataModel.TopicModel() : topicModel, (mask & 2) != 0 ? new AiChatModel() : aiChatModel);
    }

    @NonNull
    public final native PromptDataModel.TopicModel getTopic();

    @NonNull
    public final native AiChatModel getArchive();
}
