/*
 * Stores reading bookmarks in one SQLite table keyed by bookmark id, each tied to a book id,
 * section and page. Marks are added with saveMark, checked by (book, section, page) with isMarked,
 * listed per book sorted by section, and removed either by deleting the row or by setting
 * migrate_flag to 1. Every method relies on DbAdapter.getDb() returning an open database.
 */
package com.altatro.teltano.model.sqlite;

import android.content.ContentValues;
import android.database.Cursor;

import com.altatro.teltano.model.BookMarkImp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BookMarkTable {
    public static String TABLE_NAME = "bookmark";
    public static String COL_MARK_ID = "bookmark_id";
    public static String COL_BOOK_ID = "book_id";
    public static String COL_PAGE = "page";
    public static String COL_SECTION = "section";
    public static String COL_BOOK_TYPE = "book_type";
    public static String COL_MIGRATE_FLAG = "migrate_flag";

    /**
     * migrate_flag defaults to 0 for inserted rows that lack it, and softDeleteMark is the only
     * method here that sets it to 1.
     */
    public static final String SQL_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
            + COL_MARK_ID + " TEXT PRIMARY KEY, "
            + COL_BOOK_ID + " TEXT, "
            + COL_PAGE + " INTEGER, "
            + COL_SECTION + " INTEGER, "
            + COL_BOOK_TYPE + " INTEGER, "
            + COL_MIGRATE_FLAG + " INTEGER DEFAULT 0)";

    /**
     * Uses insert rather than replace, so a mark whose bookmark_id already exists is not
     * overwritten; SQLiteDatabase.insert reports that conflict by returning -1 instead of
     * throwing.
     */
    public static void saveMark(BookMarkImp bookMark) {
        ContentValues values = new ContentValues();
        values.put("bookmark_id", bookMark.getMarkId());
        values.put("book_id", bookMark.getBookId());
        values.put("page", bookMark.getPage());
        values.put("section", bookMark.getSection());
        values.put("book_type", bookMark.getBookType());
        values.put("migrate_flag", bookMark.getMigrateFlag());
        String bookId = bookMark.getBookId();
        int page = bookMark.getPage();
        int section = bookMark.getSection();
        DbAdapter.getDb().insert(TABLE_NAME, null, values);
    }

    /**
     * Matches any row for the triple whatever its migrate_flag, so a soft-deleted mark still
     * counts; section and page are formatted into the SQL as integers while the book id is bound.
     */
    public static boolean isMarked(String bookId, int section, int page) {
        String sql = String.format("select * from %s where book_id = ? and page = %d and section = %d",
                TABLE_NAME, page, section);
        Cursor c = DbAdapter.getDb().rawQuery(sql, new String[]{String.valueOf(bookId)});
        if (c == null) {
            return false;
        }
        boolean marked = c.moveToNext();
        c.close();
        return marked;
    }

    /**
     * Returns every row of the book, soft-deleted ones included with their flag, or an empty list
     * when nothing matches.
     */
    public static List<BookMarkImp> getAllBookMark(String bookId) {
        List<BookMarkImp> dirtyMarks = new ArrayList<>();
        String sql = String.format("select * from %s where book_id = ?", TABLE_NAME);
        Cursor c = DbAdapter.getDb().rawQuery(sql, new String[]{String.valueOf(bookId)});
        while (c != null && c.moveToNext()) {
            BookMarkImp mark = new BookMarkImp();
            mark.setMarkId(c.getString(c.getColumnIndex(COL_MARK_ID)));
            mark.setBookId(c.getString(c.getColumnIndex(COL_BOOK_ID)));
            mark.setPage(c.getInt(c.getColumnIndex(COL_PAGE)));
            mark.setSection(c.getInt(c.getColumnIndex(COL_SECTION)));
            mark.setBookType(c.getInt(c.getColumnIndex(COL_BOOK_TYPE)));
            mark.setMigrateFlag(c.getInt(c.getColumnIndex(COL_MIGRATE_FLAG)));

            dirtyMarks.add(mark);
        }
        if (c != null) {
            c.close();
        }
        // Orders by section only; Collections.sort is stable, so marks sharing a section keep the
        // cursor's order. Example: sections 5, 2, 5 come back as 2, 5, 5, with the two section-5
        // marks in their read order.
        Collections.sort(dirtyMarks, new Comparator<BookMarkImp>() {
            @Override
            public int compare(BookMarkImp o1, BookMarkImp o2) {
                if (o1.getSection() > o2.getSection()) {
                    return 1;
                } else if (o1.getSection() < o2.getSection()) {
                    return -1;
                }
                return 0;
            }
        });
        return dirtyMarks;
    }


    /**
     * 直接删除标签，不做假删除
     */
    public static void deleteMark(String bookId, int section, int page) {
        // Removes every row matching the triple at once, even across different bookmark ids.
        String sql = String.format("delete from %s where book_id = ? and page = %d and section = %d",
                TABLE_NAME, page, section);
        DbAdapter.getDb().execSQL(sql, new Object[]{String.valueOf(bookId)});
    }

    /**
     * 假删除标签，将 migrate_flag 置为 1
     */
    public static void softDeleteMark(String bookId, int section, int page) {
        String sql = String.format("update %s set migrate_flag = 1 where book_id = ? and page = %d and section = %d",
                TABLE_NAME, page, section);
        DbAdapter.getDb().execSQL(sql, new Object[]{String.valueOf(bookId)});
    }


}
