package mvp;

import com.kf5.sdk.im.entity.AgentFailureType;
import com.kf5.sdk.im.entity.IMMessage;
import com.kf5.sdk.im.ui.BaseChatActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the kf5 SDK's chat presenter (support-chat SDK, outside code, not served). The chat
 * runs on the kf5 chat server, which can't be had here: connecting reports that as a chat error,
 * a message or card choice sent fails, asking for an agent finds none online, and there is nothing to
 * sync or close on a server. Requests run off the main thread, as the screen's callbacks expect.
 */
public class ChatPresenter {
    public static final int ERROR_NO_SERVER = -1;
    private static final String NO_SERVER = "kf5 chat server not available";

    private final BaseChatActivity view;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public ChatPresenter(BaseChatActivity view) {
        this.view = view;
    }

    public void connect() {
        executor.execute(() -> view.onChatError(ERROR_NO_SERVER, NO_SERVER));
    }

    public void sendMessage(final IMMessage message) {
        executor.execute(() -> {
            message.setStatus(IMMessage.STATUS_FAILED);
            view.refreshMessages(0);
        });
    }

    public void sendPanelSelection(int position) {
        executor.execute(() -> view.onChatError(ERROR_NO_SERVER, NO_SERVER));
    }

    public void requestAgent() {
        executor.execute(() -> view.onAgentFailure(AgentFailureType.NO_AGENT_ONLINE));
    }

    public void syncMessages() {
        view.refreshChatList();
    }

    public void closeChat() {
    }
}
