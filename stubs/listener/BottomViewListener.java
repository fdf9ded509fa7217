package listener;

/**
 * Stand-in for the kf5 SDK's ticket reply bar listener (support-chat SDK, outside code): the user
 * sends the reply typed in the bar.
 */
public interface BottomViewListener {
    void onSendComment();
}
