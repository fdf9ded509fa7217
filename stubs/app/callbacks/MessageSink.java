package app.callbacks;

/**
 * Stand-in for the kf5 SDK's base view contract (a support-chat SDK, outside code, not served): what
 * every kf5 screen shows while its presenter talks to the support server. Called members only.
 */
public interface MessageSink {
    /** Shows the progress while a request runs, with the given text. */
    void showLoading(String content);

    /** Hides that progress. */
    void hideLoading();

    /** Reports a failed request: the server's code and message. */
    void showError(int code, String message);
}
