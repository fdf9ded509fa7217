/*
 * Passes the first argument of a connect_error event, as a string, to onConnectError; it drops the
 * event when that argument or the handler is null.
 */
package com.ixveLor.service.listener;

import callback.SocketHandler;

public class ConnectErrorListener extends ListenerBase {
    public ConnectErrorListener(SocketHandler target) {
        super(target);
    }

    @Override
    public void call(Object... objects) {

        if ((objects != null) && (objects[0] != null)) {

            if (target != null) {
                target.onConnectError(objects[0].toString());
            }
        }
    }
}
