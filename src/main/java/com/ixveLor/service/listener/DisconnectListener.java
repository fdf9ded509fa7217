/*
 * Passes the first argument of a disconnect event, as a string, to onDisconnect; it ignores the
 * event if that argument is null or no handler was given.
 */
package com.ixveLor.service.listener;

import callback.SocketHandler;

/**
 * 与服务器断开连接的时候
 */

public class DisconnectListener extends ListenerBase {

    public DisconnectListener(SocketHandler target) {
        super(target);
    }

    @Override
    public void call(Object... objects) {

        if ((objects != null) && (objects[0] != null)) {

            if (target != null) {
                target.onDisconnect(objects[0].toString());
            }
        }


    }
}
