/*
 * Calls onConnect on every connect event, ignoring the event's arguments; it does nothing when the
 * handler is null.
 */
package com.ixveLor.service.listener;

import callback.SocketHandler;

public class ConnectListener extends ListenerBase{
    public ConnectListener(SocketHandler target) {
        super(target);
    }
    @Override
    public void call(Object... objects) {

        if (target != null) {
            target.onConnect();
        }
    }

}
