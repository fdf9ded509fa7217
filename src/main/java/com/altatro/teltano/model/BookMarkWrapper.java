package com.altatro.teltano.model;

/**
 * A row of the book's bookmark list. Bookmarks synced with the reader's page are FoliateBookmarkModel (this class
 * with a sync id and CFI); a bookmark kept only on this device from the earlier reader is wrapped with the contents
 * entry of its section (markLocal, markLink).
 */
public class BookMarkWrapper extends FoliateSyncIdBase {
    /**
     * Transient, so serializing a row carries only the base's sync_id and cfi. Synced bookmarks
     * have both fields null.
     */
    private transient BookMarkImp markLocal;
    private transient TOCItem markLink;

    public BookMarkWrapper() {
    }

    public BookMarkWrapper(BookMarkImp markLocal, TOCItem markLink) {
        this.markLocal = markLocal;
        this.markLink = markLink;
    }

    public BookMarkImp getMarkLocal() {
        return markLocal;
    }

    public TOCItem getMarkLink() {
        return markLink;
    }
}
