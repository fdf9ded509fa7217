/*
 * Gson type token subclass that keeps ArrayList<PromptDataModel.AiChatAgent> available at runtime
 * for JSON parsing.
 */
package com.altatro.dict.activity.dict;

import com.altatro.dict.model.PromptDataModel;

import java.util.ArrayList;

public final class AiChatAgentListHolder extends com.google.gson.reflect.TypeToken<ArrayList<PromptDataModel.AiChatAgent>> {
    AiChatAgentListHolder() {
    }
}
