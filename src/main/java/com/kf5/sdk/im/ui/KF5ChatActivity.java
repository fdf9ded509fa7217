/*
 * Chat screen that turns presenter and connection callbacks into UI changes: the title text,
 * whether the chat bar is in robot or agent mode, and the message list. Most callbacks post their
 * work to the UI thread, then update the shared fields agentChatting, robotEnabled, robotName and
 * panelStatus. While the user waits in a queue, the list holds at most one "queue.waiting"
 * message. updateQueueMessage adds or rewrites it, removeQueueMessages clears it, and
 * queueMessageShown records which of the two ran last. A card question passed in the launch intent
 * is sent once, and panel choices go on to the presenter.
 */
package com.kf5.sdk.im.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.kf5.sdk.R;
import com.kf5.sdk.im.entity.Agent;
import com.kf5.sdk.im.entity.AgentFailureType;
import com.kf5.sdk.im.entity.Chat;
import com.kf5.sdk.im.entity.IMMessage;
import com.kf5.sdk.im.entity.IMMessageBuilder;

import base.BaseActivity;
import config.ChatConfig;
import panel.CardPanel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

import app.speech3.FileUtils;

public class KF5ChatActivity extends BaseChatActivity {
    /**
     * Intent extra that holds a card question. sendCardOnStart reads it once and then removes it.
     */
    public static final String CARD_MESSAGE_CONTENT = "card_message_content";

    @Override
    protected void onMessageAction(event.MessageEvent type) {
    }

    @Override
    public void refreshChatList() {
        updateMessageList();
    }

    @Override
    public void refreshMessages(int what) {
        // The what argument is ignored, and the list is always refreshed on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateMessageList();
            }
        });
    }

    @Override
    public void showStatusText(final String status) {
        setTitleText(status);
    }

    @Override
    public void showCardPanel() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The panel is built lazily and only once. panelStatus is copied in when it is
                // built, so a later setPanelStatus does not reach a panel that already exists.
                if (cardPanel == null) {
                    cardPanel = new CardPanel(KF5ChatActivity.this, panelStatus);
                    cardPanel.setPanelListener(KF5ChatActivity.this);
                }
                if (!cardPanel.isPanelShowing()) {
                    cardPanel.showPanel();
                }
            }
        });
    }

    @Override
    public void sendCardOnStart(int what) {
        // Only what == 0 starts the card send. Any other value does nothing.
        if (what == 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The card message is built 200 ms after the UI-thread post, using whatever
                    // intent the activity holds at that moment.
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            Intent intent = getIntent();
                            if (intent != null && intent.hasExtra(CARD_MESSAGE_CONTENT)) {
                                String question = intent.getStringExtra(CARD_MESSAGE_CONTENT);
                                IMMessage message = IMMessageBuilder.buildCardMessage(question);
                                appendMessages(Collections.singletonList(message));
                                // 移除卡片内容，防止消息被重复发送
                                intent.removeExtra(CARD_MESSAGE_CONTENT);
                            }
                        }
                    }, 200);
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    public void refreshMsg(CardPanel panel, int position) {
        panel.dismissPanel();
        // A negative position dismisses the panel without sending a selection.
        if (position >= 0) {
            presenter.sendPanelSelection(position);
        }
    }

    private void handleSendIntent() {
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        // Only ACTION_SEND with a non-empty MIME type is handled. "text/plain" must match exactly,
        // while any type starting with "image/" (for example "image/png") counts as an image.
        // Other types are ignored.
        if (TextUtils.equals(Intent.ACTION_SEND, action) && !TextUtils.isEmpty(type)) {
            if (TextUtils.equals("text/plain", type)) {
                String url = intent.getStringExtra(Intent.EXTRA_TEXT);
                if (!TextUtils.isEmpty(url)) {
                    sendTextMessage(url);
                }
            } else if (type.startsWith("image/")) {
                Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                if (uri != null) {
                    // The shared content Uri is resolved to a file path. If the path is empty,
                    // nothing is sent.
                    String realPath = FileUtils.getPathFromUri(((BaseActivity) this).context, uri);
                    if (!TextUtils.isEmpty(realPath)) {
                        sendImageMessages(Collections.singletonList(new File(realPath)));
                    }
                }
            }
        }
    }

    /**
     * 移除「加入对列」消息
     */
    private void removeQueueMessages() {
        // Matches are collected first and removed afterwards, because removing from messageList
        // inside the for-each loop would throw ConcurrentModificationException.
        List<IMMessage> queueMessages = new ArrayList<>();
        for (IMMessage message : messageList) {
            if (TextUtils.equals("queue.waiting", message.getType())) {
                queueMessages.add(message);
            }
        }
        messageList.removeAll(queueMessages);
        updateMessageList();
        queueMessageShown = false;
    }

    /**
     * 更新加入队列信息
     */
    private void updateQueueMessage(String msg) {
        // Only the first "queue.waiting" message gets its text replaced. If there is none, a new
        // one is appended, so the list never gains a second queue message through this method.
        IMMessage queueMsg = null;
        for (IMMessage message : messageList) {
            if (TextUtils.equals("queue.waiting", message.getType())) {
                queueMsg = message;
                break;
            }
        }
        if (queueMsg != null) {
            queueMsg.setMessage(msg);
        } else {
            Collections.addAll(messageList, IMMessageBuilder.buildSendQueueMessage(msg));
        }
        updateMessageList();
        queueMessageShown = true;
    }

    /**
     * 应用当前会话状态
     */
    private void applyChatState(Chat chat) {
        // When robotPreferred is set, the chat's own flag decides. Otherwise both flags must
        // agree: robotAllowed false with isRobotEnable() true gives robotEnabled false.
        if (robotPreferred) {
            robotEnabled = chat.isRobotEnable();
        } else {
            robotEnabled = robotAllowed && chat.isRobotEnable();
        }
        robotName = chat.getRobotName();
    }

    /**
     * 显示Agent异常结果
     */
    private void showAgentFailure(final AgentFailureType type) {
        // The queue message is cleared before the failure message is added, so a user who was
        // waiting in the queue does not see both.
        removeQueueMessages();
        showStatusText(getString(R.string.kf5_title_no_agent));
        chatBar.showAgentMode();
        showAgentFailureMessage(type);
    }

    @Override
    public void onTicketCreated(String ticket) {

    }

    @Override
    public void onChatClosed(String chatId) {
        // Unlike handleChatEnded, this runs on the caller's thread and does not change the title.
        agentChatting = false;
        endChatSession();
    }

    @Override
    public void onAgentUpdate(String agent) {

    }

    @Override
    public void onTextReceived(String text) {

    }

    @Override
    public void onMessagesReceived(List<IMMessage> messages) {
        appendMessages(messages);
    }

    @Override
    public void handleAgentChange(final Agent agent) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The queue message goes on any agent change. A non-null agent sets agent mode
                // with their name. A null agent falls back to the robot when robotEnabled is true,
                // and otherwise to the no-agent title in agent mode.
                removeQueueMessages();
                if (agent != null) {
                    agentChatting = true;
                    showStatusText(agent.getDisplayName());
                    chatBar.showAgentMode();
                } else {
                    agentChatting = false;
                    if (robotEnabled) {
                        showStatusText(robotName);
                        chatBar.showRobotMode();
                    } else {
                        showStatusText(getString(R.string.kf5_title_no_agent));
                        chatBar.showAgentMode();
                    }
                }
            }
        });
    }

    @Override
    public void onAgentLeft(String agent) {
        agentChatting = false;
    }

    @Override
    public void onSystemMessage(String message) {

    }

    @Override
    public void setPanelStatus(final int status) {
        // The value is only stored here. It takes effect when showCardPanel first builds the
        // panel.
        panelStatus = status;
    }

    @Override
    public void handleQueueState(final int state) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // State 0 clears the queue message and falls back to the robot or the no-agent
                // title. Any other state only changes the title.
                if (state == 0) {
                    removeQueueMessages();
                    if (robotEnabled) {
                        showStatusText(robotName);
                        chatBar.showRobotMode();
                    } else {
                        showStatusText(getString(R.string.kf5_title_no_agent));
                    }
                } else {
                    showStatusText(getString(R.string.kf5_title_queue_result));
                }
            }
        });
    }

    @Override
    public void handleQueueIndex(final int newIndex, final String data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The "queuing" title is set before the JSON is parsed, so it stays even when
                    // the data fails to parse.
                    showStatusText(getString(R.string.kf5_title_queuing));
                    JSONObject object = new JSONObject(data);
                    int queueIndex = object.optInt("index");
                    // optInt gives 0 when "index" is missing, which shows the generic waiting
                    // text. Any positive index is shown 1-based, so index 2 shows position 3.
                    String waiting = queueIndex <= 0 ? getString(R.string.kf5_queue_waiting) : getString(R.string.kf5_queue_position, queueIndex + 1);
                    updateQueueMessage(waiting);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void handleAgentStatus(final String data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Agent mode is set before parsing, so it applies even if the JSON is invalid.
                    chatBar.showAgentMode();
                    JSONObject object = new JSONObject(data);
                    final String status = object.optString("status");
                    if (TextUtils.equals("online", status)) {
                        final int queueIndex = object.optInt("index");
                        // Here index 0 is shown as position 1, unlike handleQueueIndex, which
                        // shows generic waiting text for 0.
                        updateQueueMessage(getString(R.string.kf5_queue_position, queueIndex + 1));
                    } else {
                        agentChatting = false;
                        // showAgentFailure sets the title to kf5_title_no_agent right after this
                        // line, so this text is replaced within the same UI-thread run.
                        showStatusText(getString(R.string.kf5_title_no_agent_online));
                        showAgentFailure(AgentFailureType.NO_AGENT_ONLINE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onAgentFailure(final AgentFailureType failureType) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showAgentFailure(failureType);
            }
        });
    }

    @Override
    public Context getContext() {
        return ((BaseActivity) this).context;
    }

    @Override
    public void handleChatEnded(String chatId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                agentChatting = false;
                // The session is ended before the "chat ended" title is set, so that title is what
                // remains on screen.
                endChatSession();
                setTitleText(getString(R.string.kf5_title_chat_ended));
            }
        });
    }

    @Override
    public void onChatCreated(String chatId) {
    }

    @Override
    public void onQueueClosed(String queueChatId) {
        agentChatting = false;
        endChatSession();
    }

    @Override
    public void onChatError(final int errorCode, final String errorMessage) {
        // The base class handles the error first, and then the message is shown as a toast on the
        // UI thread.
        super.onChatError(errorCode, errorMessage);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(errorMessage);
            }
        });
    }

    @Override
    public void onChatInvalid(String chatId) {

    }

    @Override
    public void onChatUpdated(String chatId) {

    }

    @Override
    public void onChatTerminated() {
        // The local session is ended before the presenter is asked to close the chat.
        endChatSession();
        presenter.closeChat();
    }

    @Override
    public void handleChatUpdate(final Chat newChat) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A null chat is ignored. Otherwise the robot state is applied, the
                    // "connected" title is set, any queue message is removed and messages are
                    // synced. The title and mode then depend on the status, and any status other
                    // than the three handled leaves the "connected" title in place.
                    if (newChat != null) {
                        String status = newChat.getStatus();
                        applyChatState(newChat);
                        showStatusText(getString(R.string.kf5_title_connected));
                        removeQueueMessages();
                        ((mvp.ChatPresenter) presenter).syncMessages();
                        if (TextUtils.equals("chatting", status)) {
                            agentChatting = true;
                            // "chatting" replaces the connected title with the agent's display
                            // name. Any exception thrown here is caught below and only printed.
                            setTitleText(newChat.getAgent().getDisplayName());
                            chatBar.showAgentMode();
                        } else if (TextUtils.equals("queue", status)) {
                            joinQueue();
                            chatBar.showAgentMode();
                            agentChatting = false;
                        } else if (TextUtils.equals("none", status)) {
                            agentChatting = false;
                            if (robotEnabled) {
                                showStatusText(robotName);
                                chatBar.showRobotMode();
                            } else {
                                chatBar.showAgentMode();
                                // With the robot off, the screen joins the queue unless ChatConfig
                                // says to skip agent requests for this context. In that case it
                                // only shows the no-agent title.
                                if (!ChatConfig.shouldSkipAgentRequest(((BaseActivity) KF5ChatActivity.this).context)) {
                                    joinQueue();
                                } else {
                                    showStatusText(getString(R.string.kf5_title_no_agent));
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
