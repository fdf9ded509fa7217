/*
 * Marker object with no payload; receivers act on its type alone.
 */
package com.altatro.teltano.model.event;

public class SyncEvent {

    public SyncEvent() {

    }

}
