package com.altatro.teltano.model;

import java.io.Serializable;
import java.util.Locale;
import java.util.UUID;

/**
 * A highlight made in an EPUB chapter (the older model that the reader migrates to FoliateCustomizeItem): the
 * book and section, the marked text and its rangy range, its type (colour), a note, the date in seconds, and,
 * once migrated, the item it became.
 */
public class HighlightImpl implements Serializable {

    /** The intent extra a highlight travels under. */
    public static final String INTENT = HighlightImpl.class.getName();

    /**
     * -1 until insertHighlight stores the row; a failed insert leaves it at -1.
     */
    private long id = -1;
    /**
     * A new object gets a fresh uuid; rows loaded from the table replace it through setUUID.
     */
    private String highlightUuid = UUID.randomUUID().toString();
    private String bookId;
    private int section;
    private String content;
    private String type;
    private String note;
    private String rangy;
    private long date;
    private int startOffset;
    private int endOffset;
    private boolean migrate;
    /**
     * Transient, so a highlight passed as the INTENT extra arrives with this null.
     */
    private transient FoliateCustomizeItem foliateCustomizeItem;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUUID() {
        return highlightUuid;
    }

    public void setUUID(String uuid) {
        this.highlightUuid = uuid;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public int getSection() {
        return section;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getRangy() {
        return rangy;
    }

    public void setRangy(String rangy) {
        this.rangy = rangy;
    }

    /**
     * Boxed, so it goes into ContentValues as a Long.
     */
    public Long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getStartOffset() {
        return startOffset;
    }

    public void setStartOffset(int startOffset) {
        this.startOffset = startOffset;
    }

    public int getEndOffset() {
        return endOffset;
    }

    public void setEndOffset(int endOffset) {
        this.endOffset = endOffset;
    }

    public boolean isMigrate() {
        return migrate;
    }

    public void setMigrate(boolean migrate) {
        this.migrate = migrate;
    }

    public FoliateCustomizeItem getFoliateCustomizeItem() {
        return foliateCustomizeItem;
    }

    public void setFoliateCustomizeItem(FoliateCustomizeItem foliateCustomizeItem) {
        this.foliateCustomizeItem = foliateCustomizeItem;
    }

    /** The annotation colour for the type: the type itself when it is a colour ("#..."), else its colour name's. */
    public String getMigrateColorByType() {
        if (type == null) {
            return "";
        }
        String t = type.toLowerCase(Locale.ROOT);
        // The colour is returned in its original case.
        if (t.startsWith("#")) {
            return type;
        }
        // The order of the checks matters: "yellowgreen" maps to yellow because yellow is tested
        // first.
        if (t.contains("yellow")) {
            return "#FFEB3B";
        }
        if (t.contains("green")) {
            return "#8BC34A";
        }
        if (t.contains("blue")) {
            return "#64B5F6";
        }
        // Pink and red share one colour.
        if (t.contains("pink") || t.contains("red")) {
            return "#F48FB1";
        }
        // An unknown name gives "", the same as a null type.
        return "";
    }
}
