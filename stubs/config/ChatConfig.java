package config;

import android.content.Context;

/**
 * Stand-in for the kf5 SDK's chat settings (support-chat SDK, outside code): whether a chat with no
 * robot skips asking for an agent, kept in the SDK's preferences (unset: it asks).
 */
public final class ChatConfig {
    private static final String PREFS = "kf5_chat_config";
    private static final String KEY_SKIP_AGENT_REQUEST = "skip_agent_request";

    private ChatConfig() {
    }

    public static boolean shouldSkipAgentRequest(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_SKIP_AGENT_REQUEST, false);
    }
}
