/*
 * Wraps a Socket.IO client socket in an Android Service base class. A subclass first calls
 * openSocket with a Bundle holding the url and query. It then calls bindListeners to register
 * eleven event listeners and connect, and later unbindListeners to call off for the same events
 * and disconnect. Each listener forwards its event to the SocketHandler that getSocketHandler
 * returns. sendMessage emits on the "message" event and reports the acknowledgement, or the
 * disconnected state, through a SendCallback. The socket field is shared by all methods; every
 * method except isConnected and openSocket throws while it is still null.
 */
package com.ixveLor.service;

import android.app.Service;
import android.os.Bundle;

import com.ixveLor.service.listener.ListenerFactory;

import callback.SendCallback;
import callback.SocketHandler;
import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;

public abstract class BaseService extends Service {

    /**
     * Bundle keys that openSocket reads; a missing key falls back to an empty string.
     */
    protected static final String URL_KEY = "url";
    protected static final String QUERY_KEY = "query";

    //信息通道
    private Socket socket;


    /**
     * 提供处理socket事件的对象
     */
    protected abstract SocketHandler getSocketHandler();


    /**
     * socket 是否为null  来校验是否已经初始化
     */
    private void checkSocket() {
        // Null means openSocket was never called or its socket creation threw.
        if (socket == null) {
            throw new IllegalArgumentException("please call the function named initSocket to init socket");
        }
    }


    /**
     * 注册监听器并连接
     */
    protected void bindListeners() {
        checkSocket();
        // getSocketHandler is called once per event, so each listener holds whatever handler the
        // subclass returns at that moment.
        socket.on("connect", ListenerFactory.createConnectListener(getSocketHandler()));//连接成功时
        socket.on("connect_error", ListenerFactory.createConnectErrorListener(getSocketHandler()));//连接失败时候
        socket.on("connect_timeout", ListenerFactory.createConnectTimeoutListener(getSocketHandler()));//连接超时
        socket.on("disconnect", ListenerFactory.createDisconnectListener(getSocketHandler()));//断开连接
        socket.on("error", ListenerFactory.createErrorListener(getSocketHandler()));//出错
        socket.on("message", ListenerFactory.createMessageListener(getSocketHandler()));//接受服务端返回信息
        socket.on("reconnect", ListenerFactory.createReconnectListener(getSocketHandler()));
        socket.on("reconnect_attempt", ListenerFactory.createReconnectAttemptListener(getSocketHandler()));
        socket.on("reconnect_error", ListenerFactory.createReconnectErrorListener(getSocketHandler()));
        socket.on("reconnect_failed", ListenerFactory.createReconnectFailedListener(getSocketHandler()));
        socket.on("reconnecting", ListenerFactory.createReconnectingListener(getSocketHandler()));
        // connect comes after every on call, so the first connect or connect_error event already
        // finds its listener.
        socket.connect();
    }

    /**
     * 取消监听器并断开连接
     */
    protected void unbindListeners() {
        checkSocket();
        socket.off("connect", ListenerFactory.createConnectListener(getSocketHandler()));//连接成功时
        socket.off("connect_error", ListenerFactory.createConnectErrorListener(getSocketHandler()));//连接失败时候
        socket.off("connect_timeout", ListenerFactory.createConnectTimeoutListener(getSocketHandler()));//连接超时
        socket.off("disconnect", ListenerFactory.createDisconnectListener(getSocketHandler()));//断开连接
        socket.off("error", ListenerFactory.createErrorListener(getSocketHandler()));//出错
        socket.off("message", ListenerFactory.createMessageListener(getSocketHandler()));//接受服务端返回信息
        socket.off("reconnect", ListenerFactory.createReconnectListener(getSocketHandler()));
        socket.off("reconnect_attempt", ListenerFactory.createReconnectAttemptListener(getSocketHandler()));
        socket.off("reconnect_error", ListenerFactory.createReconnectErrorListener(getSocketHandler()));
        socket.off("reconnect_failed", ListenerFactory.createReconnectFailedListener(getSocketHandler()));
        socket.off("reconnecting", ListenerFactory.createReconnectingListener(getSocketHandler()));
        socket.disconnect();
    }

    protected boolean isConnected() {
        // Null-safe, so this returns false before openSocket instead of throwing like checkSocket.
        if (socket != null && socket.connected()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 创建socket
     */
    protected void openSocket(Bundle data) {
        try {

            // A null data throws a NullPointerException here, which the catch below absorbs,
            // leaving socket unchanged.
            String query = data.getString(QUERY_KEY, "");
            String url = data.getString(URL_KEY, "");
            IO.Options options = new IO.Options();
            // forceNew makes IO.socket build a new Manager instead of reusing a cached one for the
            // same url.
            options.forceNew = true;
            // Connection timeout in milliseconds.
            options.timeout = 5000L;
            options.query = query;                         //传递查询参数
            // WebSocket is listed first, with HTTP long-polling as the alternative transport.
            options.transports = new String[]{"websocket", "polling"}; //指定socket的协议
            socket = IO.socket(url, options);


        } catch (Exception e) {
            // After a failure, such as IO.socket rejecting a malformed url, socket keeps its old
            // value; on a first call it stays null, so later calls fail in checkSocket.
            e.printStackTrace();
        }


    }


    protected void sendMessage(final SendCallback callback, Object... obj) {
        checkSocket();
        if (isConnected()) {
            // The elements of obj become the event arguments; the Ack receives the server's
            // acknowledgement arguments.
            socket.emit("message", obj, new Ack() {
                @Override
                public void call(Object... objects) {

                    // The acknowledgement is read error-first: a non-null first argument means
                    // FAILURE, otherwise a non-null second argument means SUCCESS, and if both are
                    // null the callback is not called.
                    if (objects[0] != null) {
                        if (callback != null) {
                            callback.onResult(SendCallback.Result.FAILURE, objects[0].toString());
                        }
                    } else if (objects[1] != null) {
                        if (callback != null) {
                            callback.onResult(SendCallback.Result.SUCCESS, objects[1].toString());
                        }
                    }

                }
            });
        } else {
            if (callback != null) {
                // When disconnected, nothing is emitted and the callback gets FAILURE at once with
                // a fixed message.
                callback.onResult(SendCallback.Result.FAILURE, "socket已断开");
            }

        }

    }
}
