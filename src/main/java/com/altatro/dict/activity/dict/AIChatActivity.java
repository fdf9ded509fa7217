/*
 * Opens a full-screen AI chat from intent extras. The Launcher puts into the intent either the
 * path of a saved conversation, or a topic's JSON with a chat type. onCreate reads them and the
 * path takes precedence: a saved chat is loaded and resumed into a new AIChatFragment as its model
 * and topic; otherwise the topic JSON is parsed and set. The fragment is then configured as not
 * embedded, attached, and started.
 */
package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.model.AiChatModel;
import com.altatro.dict.model.PromptDataModel;
import com.altatro.dict.model.ResumeChatModel;
import com.altatro.dict.util.JniApi;

import app.device.JsonParser;
import app.speech3.AIChatHistoryManager;

/**
 * The AI chat screen: an AIChatFragment that starts on a topic the caller hands in, or on a saved conversation
 * that it resumes.
 */
public class AIChatActivity extends BaseActivity {
    public static final String EXTRA_ACTION_DATA = "ai_chat_action_data";
    public static final String EXTRA_CHAT_TYPE = "ai_chat_type";
    public static final String EXTRA_CONVERSATION = "ai_chat_conversation";

    /**
     * The one shared launcher; its constructor is private, so callers go through this instance.
     */
    public static final Launcher launcher = new Launcher();

    /** How other screens open the chat. */
    public static final class Launcher {
        private Launcher() {
        }

        /** Starts a chat on the topic that actionData (the topic's JSON) describes. */
        public void startChat(Activity activity, String actionData, int chatType) {
            Intent intent = new Intent(activity, AIChatActivity.class);
            intent.putExtra(EXTRA_ACTION_DATA, actionData);
            intent.putExtra(EXTRA_CHAT_TYPE, chatType);
            activity.startActivity(intent);
        }

        /** Resumes the conversation saved at path (AIChatHistoryManager.Companion.writeTempFilePath). */
        public void openConversation(Activity activity, String path) {
            Intent intent = new Intent(activity, AIChatActivity.class);
            intent.putExtra(EXTRA_CONVERSATION, path);
            activity.startActivity(intent);
        }

        /** The speech engine that reads text aloud (the first online engine for it). */
        public String prepareText(String text) {
            return JniApi.getFirstOnlineEngine(text, JniApi.ptr_DicLib());
        }
    }

    private AIChatFragment chatFragment;

    public AIChatFragment getChatFragment() {
        return chatFragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // A generated id gives the fragment transaction a container to target, since the layout is
        // built in code with no XML ids.
        container.setId(View.generateViewId());
        setContentView(container);

        chatFragment = new AIChatFragment();
        Intent intent = getIntent();
        String path = intent.getStringExtra(EXTRA_CONVERSATION);
        String actionData = intent.getStringExtra(EXTRA_ACTION_DATA);
        // A non-empty path wins even when actionData is also present. If loadResumeChat returns
        // null, the fragment gets neither a model nor a topic, and startChat then shows nothing.
        if (!TextUtils.isEmpty(path)) {
            ResumeChatModel resume = AIChatHistoryManager.Companion.loadResumeChat(path);
            if (resume != null) {
                AiChatModel model = new AIChatHistoryManager().resumeChat(resume);
                chatFragment.setChatModel(model);
                chatFragment.setTopic(resume.getTopic());
            }
        } else if (!TextUtils.isEmpty(actionData)) {
            chatFragment.setTopic(JsonParser.fromJson(actionData, PromptDataModel.TopicModel.class));
        }
        // Not embedded, so the fragment wraps its list in its own NestedScrollView; the empty
        // cache key becomes the topic id only if the topic has none.
        chatFragment.configure(false, "");
        // commitNow attaches the fragment synchronously, before startChat runs. If its view does
        // not exist yet, startChat's messages wait in the fragment's list and onCreateView draws
        // them.
        getSupportFragmentManager().beginTransaction().replace(container.getId(), chatFragment).commitNow();
        chatFragment.startChat();
    }
}
