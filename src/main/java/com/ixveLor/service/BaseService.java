package com.ixveLor.service;

import android.app.Service;
import android.os.Bundle;

import com.ixveLor.b.c.if_;
import com.ixveLor.b.c.try_;
import com.ixveLor.b.e.a.for_;
import com.ixveLor.service.listener.ListenerFactory;

import callback.SendCallback;
import callback.SocketHandler;

/**
 * Base for a service owning one socket; subclasses supply the handler that every registered event
 * is forwarded to.
 */
public abstract class BaseService extends Service {

    protected static final String URL_KEY = "url";
    protected static final String QUERY_KEY = "query";

    //信息通道
    private try_ socket;


    /**
     * 提供处理socket事件的对象
     */
    protected abstract SocketHandler getSocketHandler();


    /**
     * socket 是否为null  来校验是否已经初始化
     */
    private void checkSocket() {
        // Stays null until openSocket succeeds, since a failure there is only printed.
        if (socket == null) {
            throw new IllegalArgumentException("please call the function named initSocket to init socket");
        }
    }


    /**
     * 注册监听器并连接
     */
    protected void bindListeners() {
        // Throws IllegalArgumentException when openSocket was never called or failed.
        checkSocket();
        socket.OooO00o("connect", ListenerFactory.createConnectListener(getSocketHandler()));//连接成功时
        socket.OooO00o("connect_error", ListenerFactory.createConnectErrorListener(getSocketHandler()));//连接失败时候
        socket.OooO00o("connect_timeout", ListenerFactory.createConnectTimeoutListener(getSocketHandler()));//连接超时
        socket.OooO00o("disconnect", ListenerFactory.createDisconnectListener(getSocketHandler()));//断开连接
        socket.OooO00o("error", ListenerFactory.createErrorListener(getSocketHandler()));//出错
        socket.OooO00o("message", ListenerFactory.createMessageListener(getSocketHandler()));//接受服务端返回信息
        socket.OooO00o("reconnect", ListenerFactory.createReconnectListener(getSocketHandler()));
        socket.OooO00o("reconnect_attempt", ListenerFactory.createReconnectAttemptListener(getSocketHandler()));
        socket.OooO00o("reconnect_error", ListenerFactory.createReconnectErrorListener(getSocketHandler()));
        socket.OooO00o("reconnect_failed", ListenerFactory.createReconnectFailedListener(getSocketHandler()));
        socket.OooO00o("reconnecting", ListenerFactory.createReconnectingListener(getSocketHandler()));
        // Called last, after all eleven events have listeners, so nothing raised by it goes
        // unheard.
        socket.OooOo0O();
    }

    /**
     * 取消监听器并断开连接
     */
    protected void unbindListeners() {
        // Same precondition as bindListeners: openSocket must have succeeded first.
        checkSocket();
        socket.OooO0o("connect", ListenerFactory.createConnectListener(getSocketHandler()));//连接成功时
        socket.OooO0o("connect_error", ListenerFactory.createConnectErrorListener(getSocketHandler()));//连接失败时候
        socket.OooO0o("connect_timeout", ListenerFactory.createConnectTimeoutListener(getSocketHandler()));//连接超时
        socket.OooO0o("disconnect", ListenerFactory.createDisconnectListener(getSocketHandler()));//断开连接
        socket.OooO0o("error", ListenerFactory.createErrorListener(getSocketHandler()));//出错
        socket.OooO0o("message", ListenerFactory.createMessageListener(getSocketHandler()));//接受服务端返回信息
        socket.OooO0o("reconnect", ListenerFactory.createReconnectListener(getSocketHandler()));
        socket.OooO0o("reconnect_attempt", ListenerFactory.createReconnectAttemptListener(getSocketHandler()));
        socket.OooO0o("reconnect_error", ListenerFactory.createReconnectErrorListener(getSocketHandler()));
        socket.OooO0o("reconnect_failed", ListenerFactory.createReconnectFailedListener(getSocketHandler()));
        socket.OooO0o("reconnecting", ListenerFactory.createReconnectingListener(getSocketHandler()));
        socket.OooOooo();
    }

    protected boolean isConnected() {
        // Null-safe: false before openSocket, so it can be asked at any time.
        if (socket != null && socket.Oooo0O0()) {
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

            // A missing key yields "" rather than null; a null Bundle throws inside the try and is
            // printed.
            String query = data.getString(QUERY_KEY, "");
            String url = data.getString(URL_KEY, "");
            if_.do_ options = new if_.do_();
            options.OooO0o = true;
            options.OooO00o_9 = 5000L;
            ((for_.return_) options).OooO0oO = query;                         //传递查询参数
            ((for_.return_) options).OooO00o = new String[]{"websocket", "polling"}; //指定socket的协议
            socket = if_.OooO0O0(url, options);


        } catch (Exception e) {
            // The exception is swallowed and the socket field keeps its previous value.
            e.printStackTrace();
        }


    }


    /**
     * Throws if no socket exists; when one exists but is not connected, the callback gets FAILURE
     * at once and nothing is sent.
     */
    protected void sendMessage(final SendCallback callback, Object... obj) {
        checkSocket();
        if (isConnected()) {
            socket.OooOOO("message", obj, new com.ixveLor.b.c.do_() {
                @Override
                public void OooO00o(Object... objects) {

                    // A non-null first ack argument means FAILURE; the second is read only when
                    // the first is null; both null means no callback.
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
                callback.onResult(SendCallback.Result.FAILURE, "socket已断开");
            }

        }

    }
}
