package callback;

/**
 * Receives the events of a service's socket; the listeners of com.ixveLor.service.listener forward each
 * event here, with its first argument as text.
 */
public interface SocketHandler {

    void onConnect();

    void onConnectError(String error);

    void onConnectTimeout(String error);

    void onDisconnect(String reason);

    void onError(String error);

    void onMessage(String message);

    /**
     * Every event's first argument arrives as text, so attempt counts are strings and must be
     * parsed before use as numbers.
     */
    void onReconnect(String attempt);

    void onReconnectAttempt(String attempt);

    void onReconnectError(String error);

    void onReconnectFailed(String error);

    void onReconnecting(String attempt);
}
