package com.altatro.teltano.model;

/**
 * What the reader's synced items (bookmarks, highlights) share: the id they sync under and their place in the
 * book as an EPUB CFI.
 */
public class FoliateSyncIdBase {

    /**
     * Both default to "" rather than null until set.
     */
    private String sync_id = "";

    private String cfi = "";

    public String getSync_id() {
        return sync_id;
    }

    public void setSync_id(String sync_id) {
        this.sync_id = sync_id;
    }

    public String getCfi() {
        return cfi;
    }

    public void setCfi(String cfi) {
        this.cfi = cfi;
    }
}
