/*
 * Static factory with one method per listener class, used by BaseService both when registering and
 * when unregistering listeners. Each method constructs a new listener bound to the given handler,
 * so no instance is cached or shared between calls and two calls never return the same object. The
 * handler is stored as given without checks; a listener built with null simply drops its events.
 */
package com.ixveLor.service.listener;

import callback.SocketHandler;

public class ListenerFactory {

    /**
     * Builds the listener for reconnecting events; the order of these methods does not affect
     * registration order, which BaseService sets.
     */
    public static ReconnectingListener createReconnectingListener(SocketHandler target) {
        return new ReconnectingListener(target);
    }

    public static ConnectErrorListener createConnectErrorListener(SocketHandler target) {
        return new ConnectErrorListener(target);
    }

    /**
     * The only product that ignores its event arguments and calls the handler with none.
     */
    public static ConnectListener createConnectListener(SocketHandler target) {
        return new ConnectListener(target);
    }

    public static DisconnectListener createDisconnectListener(SocketHandler target) {
        return new DisconnectListener(target);
    }

    public static ErrorListener createErrorListener(SocketHandler target) {
        return new ErrorListener(target);
    }

    public static ReconnectAttemptListener createReconnectAttemptListener(SocketHandler target) {
        return new ReconnectAttemptListener(target);
    }

    public static MessageListener createMessageListener(SocketHandler target) {
        return new MessageListener(target);
    }

    public static ReconnectErrorListener createReconnectErrorListener(SocketHandler target) {
        return new ReconnectErrorListener(target);
    }

    public static ReconnectFailedListener createReconnectFailedListener(SocketHandler target) {
        return new ReconnectFailedListener(target);
    }

    public static ReconnectListener createReconnectListener(SocketHandler target) {
        return new ReconnectListener(target);
    }

    public static ConnectTimeoutListener createConnectTimeoutListener(SocketHandler target) {
        return new ConnectTimeoutListener(target);
    }


}
