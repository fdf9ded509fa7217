/*
 * Checks that the listeners ListenerFactory builds pass socket events on to a SocketHandler, and
 * that a BaseService subclass throws when listeners are bound before openSocket and fails a send
 * at once while unconnected. The handler is a dynamic proxy that logs each call into a shared
 * list, so the tests compare the logs as strings.
 */
package com.ixveLor.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.ixveLor.service.listener.ListenerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import callback.SendCallback;
import callback.SocketHandler;

/** A socket service forwards its socket's events to its handler, and refuses to send without a connection. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SocketListenersTest {

    private final List<String> calls = new ArrayList<>();

    private SocketHandler recorder() {
        // Each SocketHandler call is logged as the method name, followed by ':' and the first
        // argument when there are any arguments, so later arguments never show in the log.
        return (SocketHandler) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SocketHandler.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : ":" + args[0]));
                    return null;
                });
    }

    /**
     * The test sets handler directly, and onBind returns null because nothing binds to this
     * service.
     */
    public static class ChatService extends BaseService {
        SocketHandler handler;

        @Override
        protected SocketHandler getSocketHandler() {
            return handler;
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }

    @Test
    public void eventsReachTheHandlerWithTheirFirstArgumentAsText() {
        SocketHandler handler = recorder();
        ListenerFactory.createConnectListener(handler).call();
        ListenerFactory.createMessageListener(handler).call(42, "ignored");
        ListenerFactory.createDisconnectListener(handler).call("io server disconnect");
        ListenerFactory.createMessageListener(handler).call((Object) null);
        ListenerFactory.createMessageListener(null).call("dropped");

        // Three entries only: the extra "ignored" argument drops out, a message whose only
        // argument is null must not reach the handler, and a listener built on a null handler must
        // call nothing.
        assertEquals(List.of("onConnect", "onMessage:42", "onDisconnect:io server disconnect"), calls);
    }

    @Test(expected = IllegalArgumentException.class)
    public void bindingBeforeTheSocketIsOpenedFails() {
        ChatService service = Robolectric.setupService(ChatService.class);
        service.bindListeners();
    }

    @Test
    public void sendingOnAnUnconnectedSocketFailsAtOnce() {
        ChatService service = Robolectric.setupService(ChatService.class);
        service.handler = recorder();
        Bundle data = new Bundle();
        data.putString(BaseService.URL_KEY, "http://localhost:9/chat");
        service.openSocket(data);
        // The socket is open but not connected, which is the state the send below needs.
        assertFalse(service.isConnected());

        final List<String> results = new ArrayList<>();
        service.sendMessage((result, message) -> results.add(result + ":" + message), "hello");

        // The callback must already have run once by the time sendMessage returns, with FAILURE as
        // the text before the first ':'.
        assertEquals(1, results.size());
        assertEquals(SendCallback.Result.FAILURE.toString(), results.get(0).split(":")[0]);
    }
}
