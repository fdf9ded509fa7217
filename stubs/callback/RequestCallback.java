package callback;

/**
 * Stand-in for the kf5 SDK's request callback (support-chat SDK, outside code): a request's result
 * text, or why it failed.
 */
public interface RequestCallback {
    void onSuccess(String result);

    void onFailure(String message);
}
