package callback;

/**
 * Tells how a message sent over a service's socket ended: the server's acknowledgement, or the reason it failed.
 */
public interface SendCallback {

    enum Result { SUCCESS, FAILURE }

    /**
     * message is the acknowledgement on SUCCESS and the failure reason on FAILURE.
     */
    void onResult(Result result, String message);
}
