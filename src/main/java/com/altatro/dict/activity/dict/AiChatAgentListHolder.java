package com.altatro.dict.activity.dict;

import com.altatro.dict.model.PromptDataModel;

import java.util.ArrayList;

public final class AiChatAgentListHolder extends uff9eu2cb.for_<ArrayList<PromptDataModel.AiChatAgent>> {
    AiChatAgentListHolder() {
    }
}
