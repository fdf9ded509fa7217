/*
 * Passes the first argument of a reconnect_error event, as a string, to onReconnectError; it drops
 * the event when that argument or the handler is null.
 */
package com.ixveLor.service.listener;

import callback.SocketHandler;

public class ReconnectErrorListener extends ListenerBase {
    public ReconnectErrorListener(SocketHandler target) {
        super(target);
    }

    @Override
    public void call(Object... objects) {


        if ((objects != null) && (objects[0] != null)) {

            if (target != null) {
                target.onReconnectError(objects[0].toString());
            }
        }
    }
}
