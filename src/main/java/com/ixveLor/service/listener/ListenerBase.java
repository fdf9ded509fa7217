/*
 * Holds the SocketHandler that each listener subclass forwards events to; subclasses check it for
 * null.
 */
package com.ixveLor.service.listener;

import callback.SocketHandler;
import io.socket.emitter.Emitter;

abstract class ListenerBase implements Emitter.Listener {

    protected SocketHandler target;

    public ListenerBase(SocketHandler target){
        this.target = target;
    }

}
