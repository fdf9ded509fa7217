package com.altatro.teltano.model.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The reader's database (bookmarks, book meta data, reading positions, highlights): opened once by initialize, then shared
 * through getDb; getDb is null before that.
 */
public class DbAdapter {

    static final String DATABASE_NAME = "reader.db";
    private static final int DATABASE_VERSION = 1;

    private static SQLiteDatabase db;

    /**
     * Synchronized so that two first callers cannot each open a helper; every later call does
     * nothing.
     */
    public static synchronized void initialize(Context context) {
        if (db == null) {
            // The application context is used so that the static field does not keep an activity
            // alive.
            db = new Helper(context.getApplicationContext()).getWritableDatabase();
        }
    }

    public static SQLiteDatabase getDb() {
        return db;
    }

    /** Deletes the rows whose column holds the id; true when one went. */
    public static boolean deleteById(String table, String column, String id) {
        // Only the id is a bound argument; table and column are pasted into the SQL, so they must
        // be the table constants. Call only after initialize.
        return db.delete(table, column + " = ?", new String[]{id}) > 0;
    }

    private static final class Helper extends SQLiteOpenHelper {

        Helper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Runs only when the database file is first created.
            db.execSQL(BookMarkTable.SQL_CREATE);
            db.execSQL(BookMetaTable.SQL_CREATE);
            db.execSQL(BookPositionTable.SQL_CREATE);
            db.execSQL(HighLightTable.SQL_CREATE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
