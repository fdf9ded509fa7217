/*
 * Passes the first argument of a message event, as a string, to onMessage; it drops the event when
 * that argument or the handler is null.
 */
package com.ixveLor.service.listener;

import callback.SocketHandler;

public class MessageListener extends ListenerBase {


    public MessageListener(SocketHandler target) {
        super(target);
    }

    @Override
    public void call(Object... objects) {

        if ((objects != null) && (objects[0] != null)) {

            if (target != null) {
                target.onMessage(objects[0].toString());
            }
        }
    }
}
