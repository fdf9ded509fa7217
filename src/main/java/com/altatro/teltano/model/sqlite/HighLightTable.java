/*
 * Maps HighlightImpl objects to and from rows through the database that DbAdapter holds, so
 * DbAdapter.initialize must have run first or getDb returns null. The insert, both queries and the
 * delete share the column constants, and DbAdapter's helper runs SQL_CREATE. Reads are ordered by
 * _id, and because the key is autoincrement, that is insertion order.
 */
package com.altatro.teltano.model.sqlite;

import android.content.ContentValues;
import android.database.Cursor;

import com.altatro.teltano.model.HighlightImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The EPUB highlights of the reader's database, one row a highlight, keyed by its uuid; migrate_flag 1 once it
 * was turned into the newer annotation model.
 */
public class HighLightTable {
    public static final String TABLE_NAME = "highlight";
    public static final String COL_ID = "_id";
    public static final String COL_UUID = "uuid";
    public static final String COL_BOOK_ID = "book_id";
    public static final String COL_SECTION = "section";
    public static final String COL_CONTENT = "content";
    public static final String COL_TYPE = "type";
    public static final String COL_NOTE = "note";
    public static final String COL_RANGY = "rangy";
    public static final String COL_DATE = "date";
    public static final String COL_MIGRATE_FLAG = "migrate_flag";

    /**
     * Because uuid is UNIQUE, inserting a highlight whose uuid is already stored fails, and
     * SQLiteDatabase.insert then returns -1. A row that omits migrate_flag gets 0.
     */
    public static final String SQL_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
            + COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COL_UUID + " TEXT UNIQUE, "
            + COL_BOOK_ID + " TEXT, "
            + COL_SECTION + " INTEGER, "
            + COL_CONTENT + " TEXT, "
            + COL_TYPE + " TEXT, "
            + COL_NOTE + " TEXT, "
            + COL_RANGY + " TEXT, "
            + COL_DATE + " INTEGER, "
            + COL_MIGRATE_FLAG + " INTEGER DEFAULT 0)";

    /** Stores the highlight; its row id, or -1 when the insert failed. */
    public static long insertHighlight(HighlightImpl highlight) {
        ContentValues values = new ContentValues();
        values.put(COL_UUID, highlight.getUUID());
        values.put(COL_BOOK_ID, highlight.getBookId());
        values.put(COL_SECTION, highlight.getSection());
        values.put(COL_CONTENT, highlight.getContent());
        values.put(COL_TYPE, highlight.getType());
        values.put(COL_NOTE, highlight.getNote());
        values.put(COL_RANGY, highlight.getRangy());
        values.put(COL_DATE, highlight.getDate());
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        values.put(COL_MIGRATE_FLAG, highlight.isMigrate() ? 1 : 0);
        long id = DbAdapter.getDb().insert(TABLE_NAME, null, values);
        // The model takes the row id even when the insert fails, so its id stays -1, the same
        // value a new HighlightImpl starts with.
        highlight.setId(id);
        return id;
    }

    /** The rangy ranges of the book's highlights in one section, oldest first. */
    public static List<String> getHighlightsForPageId(String bookId, int section) {
        List<String> ranges = new ArrayList<>();
        // Both arguments are bound as text, and the INTEGER affinity of section makes SQLite
        // compare "3" with 3 as numbers. String.valueOf turns a null bookId into the text "null".
        Cursor c = DbAdapter.getDb().query(TABLE_NAME, new String[]{COL_RANGY}, COL_BOOK_ID + " = ? AND " + COL_SECTION + " = ?",
                new String[]{String.valueOf(bookId), String.valueOf(section)}, null, null, COL_ID);
        while (c.moveToNext()) {
            ranges.add(c.getString(0));
        }
        c.close();
        return ranges;
    }

    public static List<HighlightImpl> getAllHighlights(String bookId) {
        List<HighlightImpl> list = new ArrayList<>();
        // A null projection returns every column, so each index is looked up by name, and
        // getColumnIndexOrThrow throws if a column is missing.
        Cursor c = DbAdapter.getDb().query(TABLE_NAME, null, COL_BOOK_ID + " = ?", new String[]{String.valueOf(bookId)}, null, null, COL_ID);
        while (c.moveToNext()) {
            HighlightImpl h = new HighlightImpl();
            h.setId(c.getLong(c.getColumnIndexOrThrow(COL_ID)));
            h.setUUID(c.getString(c.getColumnIndexOrThrow(COL_UUID)));
            h.setBookId(c.getString(c.getColumnIndexOrThrow(COL_BOOK_ID)));
            h.setSection(c.getInt(c.getColumnIndexOrThrow(COL_SECTION)));
            h.setContent(c.getString(c.getColumnIndexOrThrow(COL_CONTENT)));
            h.setType(c.getString(c.getColumnIndexOrThrow(COL_TYPE)));
            h.setNote(c.getString(c.getColumnIndexOrThrow(COL_NOTE)));
            h.setRangy(c.getString(c.getColumnIndexOrThrow(COL_RANGY)));
            h.setDate(c.getLong(c.getColumnIndexOrThrow(COL_DATE)));
            // Any flag other than 1, including the default 0, reads back as not migrated.
            h.setMigrate(c.getInt(c.getColumnIndexOrThrow(COL_MIGRATE_FLAG)) == 1);
            list.add(h);
        }
        c.close();
        return list;
    }

    public static boolean deleteHighlightByUuid(String uuid) {
        // Returns true when a row with this uuid was deleted, and with a unique uuid at most one
        // row can match.
        return DbAdapter.deleteById(TABLE_NAME, COL_UUID, uuid);
    }
}
