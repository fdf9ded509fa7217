/*
 * Marker object with no fields, so only its type carries meaning.
 */
package com.altatro.teltano.model.event;

public class ReloadDataEvent {

    public ReloadDataEvent() {

    }

}
