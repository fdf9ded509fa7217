package com.ixveLor.service.listener;

import callback.SocketHandler;

/**
 * Keeps the handler events are forwarded to; it may be null.
 */
abstract class ListenerBase implements com.ixveLor.b.d.do_.do__2 {

    protected SocketHandler target;

    public ListenerBase(SocketHandler target){
        this.target = target;
    }

}
