/*
 * Passes the first argument of a reconnect_failed event, as a string, to onReconnectFailed; it
 * drops the event when that argument or the handler is null.
 */
package com.ixveLor.service.listener;

import callback.SocketHandler;

public class ReconnectFailedListener extends ListenerBase {
    public ReconnectFailedListener(SocketHandler target) {
        super(target);
    }

    @Override
    public void call(Object... objects) {

        if ((objects != null) && (objects[0] != null)) {

            if (target != null) {
                target.onReconnectFailed(objects[0].toString());
            }
        }
    }
}
