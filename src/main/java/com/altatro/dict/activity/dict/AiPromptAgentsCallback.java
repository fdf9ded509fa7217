/*
 * Receives agent-list updates from AiChatPromptAdapter for the one AiPromptFragment given at
 * construction, and hands each new list to the native onAgentsChanged.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.adapter.AiChatPromptAdapter;
import com.altatro.dict.model.PromptDataModel;

import java.util.ArrayList;

public final class AiPromptAgentsCallback implements AiChatPromptAdapter.AgentListCallback {
    final AiPromptFragment fragment;

    static {
        // Runs once when the class is initialised, so it always comes before the constructor of
        // any instance.
        NativeUtil.classes2Ini0(1103);
    }

    AiPromptAgentsCallback(final AiPromptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onAgentsChanged(final ArrayList<PromptDataModel.AiChatAgent> list);
}
