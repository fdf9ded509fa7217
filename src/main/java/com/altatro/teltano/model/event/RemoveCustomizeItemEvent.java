/*
 * Immutable holder for one sync id, set at construction and read back unchanged.
 */
package com.altatro.teltano.model.event;

public class RemoveCustomizeItemEvent {

    private final String syncId;

    public RemoveCustomizeItemEvent(String syncId) {
        this.syncId = syncId;
    }

    public String getSyncId() {
        return syncId;
    }

}
