/*
 * Remembers the last reading position per book as a section and page, one row per book id;
 * savePosition writes it and getLastPosition reads it back as a (section, page) pair.
 */
package com.altatro.teltano.model.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Pair;

public class BookPositionTable {
    public static String TABLE_NAME = "save_position";
    public static String COL_BOOK_ID = "book_id";
    public static String COL_SECTION = "section";
    public static String COL_PAGE = "page";
    public static String COL_BOOK_TYPE = "book_type";

    public static final String SQL_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
            + COL_BOOK_ID + " TEXT PRIMARY KEY,"
            + COL_SECTION + " INTEGER,"
            + COL_PAGE + " INTEGER,"
            + COL_BOOK_TYPE + " INTEGER)";

    /**
     * Yields (0, 0) when there is no cursor, no matching row or a read failure. The row must also
     * match bookType: since book_id alone is the key, after savePosition("b1", 3, 12, 1), asking
     * for type 1 gives (3, 12) while type 2 gives (0, 0).
     */
    public static Pair<Integer, Integer> getLastPosition(String bookId, int bookType) {
        String dsql = String.format("select * from %s where book_id = ? and book_type =%d", TABLE_NAME, bookType);
        Cursor posi = DbAdapter.getDb().rawQuery(dsql, new String[]{String.valueOf(bookId)});
        if (posi == null) {
            return Pair.create(0, 0);
        }
        try{
            if (posi.moveToNext()) {
                int section = posi.getInt(posi.getColumnIndex(COL_SECTION));
                int page = posi.getInt(posi.getColumnIndex(COL_PAGE));
                // The cursor is closed on both paths.
                posi.close();
                return Pair.create(section, page);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        posi.close();
        return Pair.create(0, 0);
    }

    //保存阅读页码
    public static void savePosition(String bookId, int section, int page, int bookType) {
        ContentValues values = new ContentValues();
        values.put("book_id", bookId);
        values.put("section", section);
        values.put("page", page);
        values.put("book_type", bookType);
        // replace overwrites any earlier position for the same book id, whatever its book type.
        DbAdapter.getDb().replace(BookPositionTable.TABLE_NAME, null, values);
    }

}
