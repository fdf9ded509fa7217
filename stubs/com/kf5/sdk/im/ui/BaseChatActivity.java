package com.kf5.sdk.im.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.kf5.sdk.R;
import com.kf5.sdk.im.adapter.catch_;
import com.kf5.sdk.im.entity.Agent;
import com.kf5.sdk.im.entity.AgentFailureType;
import com.kf5.sdk.im.entity.Chat;
import com.kf5.sdk.im.entity.IMMessage;
import com.kf5.sdk.im.entity.IMMessageBuilder;
import com.kf5.sdk.im.keyboard.EmoticonsKeyBoard;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;
import callback.RequestCallback;
import event.MessageEvent;
import mvp.ChatPresenter;
import panel.CardPanel;

/**
 * Stand-in for the kf5 SDK's chat screen base (support-chat SDK, outside code, not served): a title
 * bar with back and status, the message list and the input bar. On start it lets the screen open its
 * session (initSession), then connects through the presenter; sent text and images are shown at once
 * and handed to the presenter. The chat events the presenter reports are the screen's to handle.
 */
public abstract class BaseChatActivity extends BaseActivity implements View.OnClickListener, CardPanel.PanelListener {
    protected final List<IMMessage> messageList = new ArrayList<>();
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected ChatPresenter presenter;
    protected CardPanel cardPanel;
    protected int panelStatus;
    protected EmoticonsKeyBoard chatBar;
    protected ImageView backImage;
    protected View titleLayout;
    protected TextView titleText;
    protected ListView messageListView;
    protected catch_ messageAdapter;
    protected boolean queueMessageShown;
    protected boolean robotPreferred;
    protected boolean robotEnabled;
    protected boolean robotAllowed;
    protected boolean agentChatting;
    protected String robotName;

    @Override
    protected int getLayoutId() {
        return R.layout.kf5_activity_chat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backImage = findViewById(R.id.kf5_return_img);
        backImage.setOnClickListener(this);
        titleLayout = findViewById(R.id.kf5_chat_title_layout);
        titleText = findViewById(R.id.kf5_chat_title);
        messageListView = findViewById(R.id.kf5_chat_list);
        messageAdapter = createMessageAdapter();
        messageListView.setAdapter(messageAdapter);
        chatBar = findViewById(R.id.kf5_chat_bar);
        chatBar.setOnSendListener(this::sendTextMessage);
        initCustomViews();
        initTitleRightView();
        presenter = new ChatPresenter(this);
        initSession(new RequestCallback() {
            @Override
            public void onSuccess(String result) {
                runOnUiThread(() -> presenter.connect());
            }

            @Override
            public void onFailure(String message) {
                runOnUiThread(() -> showToast(message));
            }
        });
    }

    /** The adapter of the message list. */
    protected catch_ createMessageAdapter() {
        return new catch_(context, messageList);
    }

    /** Opens the screen's support session, then tells the callback; by default there is none to open. */
    protected void initSession(RequestCallback callback) {
        callback.onSuccess("");
    }

    /** Sets up the views a screen adds to the layout. */
    protected void initCustomViews() {
    }

    /** Sets up the title bar's right-hand view; this screen has none. */
    protected void initTitleRightView() {
    }

    /** The messages of those given that the list shows. */
    protected List<IMMessage> filterMessages(List<IMMessage> messages) {
        return messages;
    }

    protected void onMessageAction(MessageEvent type) {
    }

    protected void setTitleText(String title) {
        titleText.setText(title);
    }

    protected void updateMessageList() {
        messageAdapter.notifyDataSetChanged();
        messageListView.setSelection(messageAdapter.getCount() - 1);
    }

    protected void appendMessages(List<IMMessage> messages) {
        runOnUiThread(() -> {
            messageList.addAll(filterMessages(messages));
            updateMessageList();
            onMessageAction(MessageEvent.RECEIVED);
        });
    }

    private void send(IMMessage message) {
        messageList.add(message);
        updateMessageList();
        onMessageAction(MessageEvent.SENT);
        presenter.sendMessage(message);
    }

    protected void sendTextMessage(String text) {
        send(IMMessageBuilder.buildSendTextMessage(text));
    }

    protected void sendImageMessages(List<File> files) {
        for (File file : files) {
            send(IMMessageBuilder.buildSendImageMessage(file.getAbsolutePath()));
        }
    }

    protected void showAgentFailureMessage(AgentFailureType type) {
        messageList.add(IMMessageBuilder.buildSystemMessage(getString(R.string.kf5_title_no_agent_online)));
        updateMessageList();
    }

    /** Asks for an agent. */
    protected void joinQueue() {
        presenter.requestAgent();
    }

    /** The chat has ended here: no agent, no queue. */
    protected void endChatSession() {
        agentChatting = false;
        queueMessageShown = false;
    }

    /** A chat error: the title says no agent can be had. */
    public void onChatError(int errorCode, String errorMessage) {
        runOnUiThread(() -> setTitleText(getString(R.string.kf5_title_no_agent)));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.kf5_return_img) {
            finish();
        }
    }

    public abstract Context getContext();

    public abstract void refreshChatList();

    public abstract void refreshMessages(int what);

    public abstract void showStatusText(String status);

    public abstract void showCardPanel();

    public abstract void sendCardOnStart(int what);

    public abstract void onTicketCreated(String ticket);

    public abstract void onChatClosed(String chatId);

    public abstract void onAgentUpdate(String agent);

    public abstract void onTextReceived(String text);

    public abstract void onMessagesReceived(List<IMMessage> messages);

    public abstract void handleAgentChange(Agent agent);

    public abstract void onAgentLeft(String agent);

    public abstract void onSystemMessage(String message);

    public abstract void setPanelStatus(int status);

    public abstract void handleQueueState(int state);

    public abstract void handleQueueIndex(int newIndex, String data);

    public abstract void handleAgentStatus(String data);

    public abstract void onAgentFailure(AgentFailureType failureType);

    public abstract void handleChatEnded(String chatId);

    public abstract void onChatCreated(String chatId);

    public abstract void onQueueClosed(String queueChatId);

    public abstract void onChatInvalid(String chatId);

    public abstract void onChatUpdated(String chatId);

    public abstract void onChatTerminated();

    public abstract void handleChatUpdate(Chat chat);
}
