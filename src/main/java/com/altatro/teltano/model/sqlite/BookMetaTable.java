/*
 * Keeps one metadata row per book id, holding title, author, info, file path, cover image path,
 * last open time and read percentage. getLocalMetas turns stored rows into BookRecord objects, but
 * only for books that have a local file. storeMetas writes the descriptive columns, while open
 * time and read percentage are written by separate updates that only touch existing rows.
 */
package com.altatro.teltano.model.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.epub.book.BookRecord;

public class BookMetaTable {
    public static String COL_BOOK_ID = "book_id";
    public static String COL_TITLE = "title";
    public static String COL_AUTHOR = "author";
    public static String COL_INFO = "info";
    public static String COL_LOCAL_PATH = "local_path";
    public static String COL_LAST_OPEN_TIME = "last_open_time";
    public static String COL_READ_PERCENTAGE = "read_percentage";
    public static String COL_LOCAL_IMAGE = "local_image";
    public static final String TABLE_NAME = "book_meta";

    public static final String SQL_CREATE = "CREATE TABLE IF NOT EXISTS book_meta("
            + COL_BOOK_ID + " TEXT PRIMARY KEY,"
            + COL_TITLE + " TEXT,"
            + COL_AUTHOR + " TEXT,"
            + COL_INFO + " TEXT,"
            + COL_LOCAL_PATH + " TEXT,"
            + COL_LAST_OPEN_TIME + " INT,"
            + COL_READ_PERCENTAGE + " FLOAT,"
            + COL_LOCAL_IMAGE + " TEXT)";

    /**
     * Returns an empty list when the query yields no cursor.
     */
    public static List<BookRecord> getLocalMetas() {
        String sql = "select * from book_meta";
        Cursor c = DbAdapter.getDb().rawQuery(sql, null);
        if (c == null) {
            return Collections.emptyList();
        }
        List<BookRecord> metaList = new ArrayList<>();
        while (c.moveToNext()) {
            String localPath = c.getString(c.getColumnIndex(COL_LOCAL_PATH));
            // Rows without a local path are skipped, so metadata with no file never reaches the
            // result.
            if (TextUtils.isEmpty(localPath)) {
                continue;
            }
            // Only the id, title, path, image, author, info, open time and percentage come from
            // the row; the other constructor arguments are empty lists, empty strings and the
            // current time from new Date().
            metaList.add(new BookRecord(c.getString(c.getColumnIndex(COL_BOOK_ID)),
                    c.getString(c.getColumnIndex(COL_TITLE)),
                    localPath,
                    c.getString(c.getColumnIndex(COL_LOCAL_IMAGE)),
                    c.getString(c.getColumnIndex(COL_AUTHOR)),
                    new ArrayList(),
                    "",
                    new ArrayList(),
                    new Date(),
                    "",
                    "",
                    c.getString(c.getColumnIndex(COL_INFO)),
                    c.getLong(c.getColumnIndex(COL_LAST_OPEN_TIME)),
                    c.getFloat(c.getColumnIndex(COL_READ_PERCENTAGE))));
        }
        c.close();
        return metaList;
    }

    /**
     * replace deletes any existing row with the same book_id and inserts a fresh one, so
     * last_open_time and read_percentage, absent from these values, become null; write them after
     * storeMetas for them to survive.
     */
    public static void storeMetas(String bookId, String title, String author, String info, String localPath, String localImage) {
        ContentValues values = new ContentValues();
        values.put("book_id", bookId);
        values.put("title", title);
        values.put("author", author);
        values.put("info", info);
        values.put("local_path", localPath);
        values.put("local_image", localImage);
        DbAdapter.getDb().replace(TABLE_NAME, null, values);
    }

    /**
     * Null or empty lists are ignored; otherwise each id is deleted with its own call.
     */
    public static void clearDirty(List<String> dirty) {
        if (dirty == null || dirty.isEmpty()) {
            return;
        }
        for (String id : dirty) {
            DbAdapter.deleteById(TABLE_NAME, COL_BOOK_ID, id);
        }
    }

    public static void updateLastBookOpenTime(Context context, String bookId, long lastOpenTime) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("last_open_time", lastOpenTime);
        // Only this method opens the database itself when getDb() is null, which is why it takes a
        // Context.
        if (DbAdapter.getDb() == null) {
            DbAdapter.initialize(context);
        }
        // Changes no rows when the book has not been stored yet, and never inserts one.
        DbAdapter.getDb().update(BookMetaTable.TABLE_NAME, values, "book_id=?", new String[]{bookId});
    }

    public static void updateReadPercentage(String bookId, float readPercentage) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("read_percentage", readPercentage);
        DbAdapter.getDb().update(BookMetaTable.TABLE_NAME, values, "book_id=?", new String[]{bookId});
    }



}
