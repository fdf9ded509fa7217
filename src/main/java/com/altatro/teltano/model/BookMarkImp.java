package com.altatro.teltano.model;

/**
 * A bookmark as the bookmark table keeps it: its id, the book, section and page it marks, the book's type, and
 * migrate_flag (1 once it is deleted and waits for sync).
 */
public class BookMarkImp {

    private String markId;
    private String bookId;
    private int page;
    private int section;
    private int bookType;
    /**
     * Defaults to 0, so a new mark counts as live.
     */
    private int migrateFlag;

    public String getMarkId() {
        return markId;
    }

    public void setMarkId(String markId) {
        this.markId = markId;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSection() {
        return section;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public int getBookType() {
        return bookType;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }

    public int getMigrateFlag() {
        return migrateFlag;
    }

    /** Whether the mark is gone from this device's list: deleted here (migrate_flag 1) and waiting for sync. */
    public boolean isMigrate() {
        // Only exactly 1 counts as migrated; any other value keeps the mark listed.
        return migrateFlag == 1;
    }

    public void setMigrateFlag(int migrateFlag) {
        this.migrateFlag = migrateFlag;
    }
}
