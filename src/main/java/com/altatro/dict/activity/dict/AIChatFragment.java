/*
 * Runs one AI chat and keeps it as two records: messages, the shown entries that onCreateView
 * turns back into TextViews, and chatItems, the role-and-text history sent with every request. The
 * host calls configure, setTopic and setChatModel first, then startChat once, then sendMessage for
 * each question. Each question adds the user's entry plus an empty answer and sets requesting,
 * which blocks further questions until a final answer, a purchase stop or a failure. Responses are
 * applied on the UI thread, appending streamed chunks or replacing the answer text. Host callbacks
 * hide the keyboard, scroll to the bottom and stop speech.
 */
package com.altatro.dict.activity.dict;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DictCloudApi;
import com.altatro.dict.model.AIChatMessage;
import com.altatro.dict.model.AiChatModel;
import com.altatro.dict.model.PromptDataModel;

import java.util.ArrayList;

import app.callback.ResultCallback;
import app.dict.listeners.PurchaseRequiredListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The AI chat about one topic: the messages of the user and the assistant, one under the other. A host
 * (AIAnalyseChatView, AIExplainChatDialog) sets the topic and the chat model, starts the chat and hands
 * each question in through sendMessage; the answers come from DictCloudApi.sendAiRequest.
 */
public class AIChatFragment extends Fragment {
    public static final String TAG = "AIChatFragment";
    /**
     * A static instance lets callers write AIChatFragment.Companion.isGrammarCorrect(message).
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** A grammar check found nothing to change. */
        public boolean isGrammarCorrect(AIChatMessage message) {
            // True only when a grammar result exists and its diff is null or empty; a null message
            // or a missing grammar gives false.
            return message != null && message.grammar != null
                    && (message.grammar.diff == null || message.grammar.diff.isEmpty());
        }
    }

    /**
     * When true, onCreateView returns the bare list and getScrollView returns null.
     */
    private boolean embedded;
    private String cacheKey = "";
    private AiChatModel chatModel;
    private PromptDataModel.TopicModel topic;
    private DBIndex dbIndex;
    private boolean hasLocalCustomDict;
    private PurchaseRequiredListener purchaseRequiredListener;
    private Function0<Unit> onHideKeyboard;
    private Function0<Unit> onScrollToBottom;
    private Function0<Unit> onStopSpeech;
    /**
     * The history sent with requests: it gets user questions, but answers only once they are
     * complete.
     */
    private final ArrayList<AiWriterBuilder.ChatItem> chatItems = new ArrayList<>();
    /**
     * Everything shown, including an answer that is still streaming; onCreateView redraws from
     * this list.
     */
    private final ArrayList<AIChatMessage> messages = new ArrayList<>();
    private NestedScrollView scrollView;
    private LinearLayout messageList;
    /**
     * Set by sendMessage and cleared by a final answer, a purchase stop or a failure; while it is
     * true, sendMessage ignores input.
     */
    private boolean requesting;
    private boolean started;
    private int busyIndex = -1;
    private boolean busy;

    /** embedded: the host scrolls the chat itself; cacheKey names the chat in the history. */
    public final void configure(boolean embedded, String cacheKey) {
        this.embedded = embedded;
        // A null key becomes "", so the topic-id fallback in sendMessage is never null.
        this.cacheKey = cacheKey != null ? cacheKey : "";
    }

    public final void setChatModel(AiChatModel model) {
        chatModel = model;
    }

    public final AiChatModel getChatModel() {
        return chatModel;
    }

    public final void setTopic(PromptDataModel.TopicModel topic) {
        this.topic = topic;
    }

    public final void setChatTopic(PromptDataModel.TopicModel topic) {
        setTopic(topic);
    }

    public final void setIndex(DBIndex index, boolean hasLocalCustomDict) {
        this.dbIndex = index;
        this.hasLocalCustomDict = hasLocalCustomDict;
    }

    public final void setPurchaseRequiredListener(PurchaseRequiredListener listener) {
        purchaseRequiredListener = listener;
    }

    public final void setOnNeedPurchaseListener(PurchaseRequiredListener listener) {
        setPurchaseRequiredListener(listener);
    }

    public final void setOnHideKeyboard(Function0<Unit> block) {
        onHideKeyboard = block;
    }

    public final void setOnScrollToBottom(Function0<Unit> block) {
        onScrollToBottom = block;
    }

    public final void setOnStopSpeech(Function0<Unit> block) {
        onStopSpeech = block;
    }

    /** The message that is being read aloud (-1: none) and whether the chat is busy with it. */
    public final void setBusy(int index, boolean busy) {
        this.busyIndex = index;
        this.busy = busy;
    }

    /**
     * Bit 2 of mask means busy was left out and defaults to false; for example, mask 2 with busy
     * true calls setBusy(index, false). The index is always passed through.
     */
    public static void setBusy$default(AIChatFragment fragment, int index, boolean busy, int mask, Object ignored) {
        if ((mask & 2) != 0) {
            busy = false;
        }
        fragment.setBusy(index, busy);
    }

    public final boolean isRequesting() {
        return requesting;
    }

    public final boolean isGenerating() {
        return requesting;
    }

    public final View getScrollView() {
        return scrollView;
    }

    public final void onDragStart() {
        invoke(onHideKeyboard);
    }

    public final void onDragStop() {
        // Only while an answer is streaming does the end of a drag bring the view back to the
        // bottom.
        if (requesting) {
            invoke(onScrollToBottom);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        messageList = new LinearLayout(context);
        messageList.setOrientation(LinearLayout.VERTICAL);
        // Redraws messages that were added before the view existed, or that survive a recreation
        // of the view.
        for (AIChatMessage message : messages) {
            addMessageView(message);
        }
        // The bare list goes to a host that scrolls it itself.
        if (embedded) {
            scrollView = null;
            return messageList;
        }
        scrollView = new NestedScrollView(context);
        scrollView.addView(messageList, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return scrollView;
    }

    /** Shows the topic's opening, or the messages of the chat model that the host handed in. */
    public final void startChat() {
        // A second call does nothing, so messages are not added twice.
        if (started) {
            return;
        }
        started = true;
        // A handed-in model takes precedence over the topic; each of its messages enters both
        // records, with the role taken from its type.
        if (chatModel != null) {
            for (AIChatMessage message : chatModel.getMessages()) {
                addMessage(message);
                chatItems.add(new AiWriterBuilder.ChatItem(roleOf(message), message.content));
            }
            return;
        }
        // The opening is added only for a non-empty description, and it enters the history as an
        // assistant turn.
        if (topic != null && topic.getDesc() != null && topic.getDesc().length() > 0) {
            AIChatMessage opening = new AIChatMessage();
            opening.type = AIChatMessage.AiChatMessageType.System.ordinal();
            opening.listTitle = topic.getTitle();
            opening.content = topic.getDesc();
            addMessage(opening);
            chatItems.add(new AiWriterBuilder.ChatItem(AiWriterBuilder.ChatItem.ROLE_ASSISTANT, opening.content));
        }
    }

    /** Adds the user's question and asks for the answer; one question at a time. */
    public final void sendMessage(String text) {
        // Blank or whitespace-only text, or a question sent while a request is in flight, is
        // dropped.
        if (requesting || text == null || text.trim().length() == 0) {
            return;
        }
        invoke(onStopSpeech);
        AIChatMessage question = new AIChatMessage();
        question.type = AIChatMessage.AiChatMessageType.User.ordinal();
        question.content = text;
        addMessage(question);
        chatItems.add(new AiWriterBuilder.ChatItem(AiWriterBuilder.ChatItem.ROLE_USER, text));

        // An empty placeholder is shown at once so that streamed chunks have a view to fill.
        final AIChatMessage answer = new AIChatMessage();
        answer.type = AIChatMessage.AiChatMessageType.System.ordinal();
        answer.content = "";
        final TextView answerView = addMessage(answer);
        requesting = true;
        // Uses the topic's id, else cacheKey; a topic with a null id and the default key gives "".
        String topicId = topic != null && topic.getId() != null ? topic.getId() : cacheKey;
        // A copy of the history that already holds this question, so later additions leave the
        // sent request unchanged.
        AiWriterBuilder.AiWriterRequest request = AiWriterBuilder.buildChatRequestDefault(topicId, text, "",
                new ArrayList<>(chatItems));
        DictCloudApi.getInstance().sendAiRequest(request, new ResultCallback<AiWriterBuilder.AiWriterResponse>() {
            @Override
            public void onResult(AiWriterBuilder.AiWriterResponse response) {
                // Each response is handed to runOnUi, which queues it on the UI thread before any
                // view is touched.
                runOnUi(() -> onAnswer(answer, answerView, response));
            }

            @Override
            public void onFailure(int code, Exception e) {
                runOnUi(() -> {
                    requesting = false;
                    // The text is the exception's message, else the code as a string: code 500
                    // with no exception shows "500".
                    answer.errorMsg = e != null && e.getMessage() != null ? e.getMessage() : String.valueOf(code);
                    setText(answerView, answer.errorMsg);
                });
            }
        }, false);
        invoke(onScrollToBottom);
    }

    private void onAnswer(AIChatMessage answer, TextView answerView, AiWriterBuilder.AiWriterResponse response) {
        // A null response is ignored and leaves requesting set.
        if (response == null) {
            return;
        }
        // The placeholder is removed from the messages and the view, nothing enters the history,
        // and the listener is told.
        if (response.needPurchase() || response.needVip()) {
            requesting = false;
            removeMessage(answer, answerView);
            if (purchaseRequiredListener != null) {
                purchaseRequiredListener.needPurchase();
            }
            return;
        }
        // Append adds the chunk ("Hel" + "lo" gives "Hello"); replace or final sets the whole text
        // from resultSpan.
        if (response.isAppend() && response.result != null) {
            answer.content = answer.content + response.result;
        } else if ((response.isReplace() || response.isFinal()) && response.resultSpan != null) {
            answer.content = response.resultSpan.toString();
        }
        setText(answerView, answer.content);
        // A final response or a null result ends the request, and only then does the answer enter
        // the history, so a partial answer is never sent back.
        if (response.isFinal() || response.result == null) {
            requesting = false;
            chatItems.add(new AiWriterBuilder.ChatItem(AiWriterBuilder.ChatItem.ROLE_ASSISTANT, answer.content));
        }
        invoke(onScrollToBottom);
    }

    private static String roleOf(AIChatMessage message) {
        // The System type maps to the assistant role; every other type maps to the user role.
        return message.type == AIChatMessage.AiChatMessageType.System.ordinal()
                ? AiWriterBuilder.ChatItem.ROLE_ASSISTANT : AiWriterBuilder.ChatItem.ROLE_USER;
    }

    private TextView addMessage(AIChatMessage message) {
        messages.add(message);
        return addMessageView(message);
    }

    private TextView addMessageView(AIChatMessage message) {
        // Before onCreateView the list is null: the message stays in messages for later drawing,
        // and the null return is tolerated by setText and removeMessage.
        if (messageList == null) {
            return null;
        }
        TextView view = new TextView(messageList.getContext());
        // 8 dp converted to pixels; at a density of 2.0 that is 16 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                messageList.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setTextIsSelectable(true);
        boolean fromUser = message.type == AIChatMessage.AiChatMessageType.User.ordinal();
        // The user's messages are aligned to the end and all others to the start.
        view.setGravity(fromUser ? android.view.Gravity.END : android.view.Gravity.START);
        view.setText(message.content);
        messageList.addView(view, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    private void removeMessage(AIChatMessage message, TextView view) {
        // List.remove(Object) removes the first element that equals this message.
        messages.remove(message);
        if (messageList != null && view != null) {
            messageList.removeView(view);
        }
    }

    private static void setText(TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text);
        }
    }

    private void runOnUi(Runnable action) {
        // Prefers the activity's UI thread; once detached, the action is posted on the list view,
        // and with neither it is dropped.
        if (getActivity() != null) {
            getActivity().runOnUiThread(action);
        } else if (messageList != null) {
            messageList.post(action);
        }
    }

    private static void invoke(Function0<Unit> block) {
        if (block != null) {
            block.invoke();
        }
    }
}
