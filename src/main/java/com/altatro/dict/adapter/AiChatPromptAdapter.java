package com.altatro.dict.adapter;

import com.altatro.dict.model.PromptDataModel;

import java.util.ArrayList;

/**
 * The AI chat prompts list's adapter (AiPromptFragment). Its callers name only the two callbacks
 * that it tells; the rest is reached through their native code.
 */
public class AiChatPromptAdapter {

    /** Told when the list of AI chat agents changes. */
    public interface AgentListCallback {
        /**
         * Only the clicked row's position is passed, and the listener looks up the prompt itself.
         */
        void onAgentsChanged(ArrayList<PromptDataModel.AiChatAgent> list);
    }

    /** Told when a prompt at a position is clicked. */
    public interface PromptItemClickListener {
        void onClick(int position);
    }
}
