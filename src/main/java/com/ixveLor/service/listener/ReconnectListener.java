/*
 * Passes the first argument of a reconnect event, as a string, to onReconnect; it ignores the
 * event if that argument is null or no handler was given.
 */
package com.ixveLor.service.listener;

import callback.SocketHandler;

public class ReconnectListener extends ListenerBase {
    public ReconnectListener(SocketHandler target) {
        super(target);
    }

    @Override
    public void call(Object... objects) {

        if ((objects != null) && (objects[0] != null)) {

            if (target != null) {
                target.onReconnect(objects[0].toString());
            }
        }
    }
}
