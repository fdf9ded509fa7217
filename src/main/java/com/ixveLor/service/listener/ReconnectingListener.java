/*
 * Passes the first argument of a reconnecting event, as a string, to onReconnecting; it drops the
 * event when that argument or the handler is null.
 */
package com.ixveLor.service.listener;

import callback.SocketHandler;

public class ReconnectingListener extends ListenerBase {
    public ReconnectingListener(SocketHandler target) {
        super(target);
    }


    @Override
    public void call(Object... objects) {


        if ((objects != null) && (objects[0] != null)) {

            if (target != null) {
                target.onReconnecting(objects[0].toString());
            }
        }
    }
}
