/*
 * Keeps alarms in one SQLite table behind a content URI, where the table URI stands for every row
 * and a URI with an id appended stands for one. rowSelection and rowArgs work as a pair: for a row
 * URI they add an "_id=?" clause before the caller's selection and put the id first in the
 * arguments, so the placeholders and arguments stay in step. Each write notifies its URI, and
 * query registers its cursor on that URI, so open cursors learn of changes. The helper is built in
 * onCreate, and the database opens on first use.
 */
package com.altatro.recite.support.service.alarmSupport;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/** Keeps the study reminders (a table of alarms) for AlarmStore. */
public class AlarmProvider extends ContentProvider {
    public static final String AUTHORITY = "com.altatro.dict.recite.alarm";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/alarms");

    static final String TABLE = "alarms";
    /**
     * Alarm's cursor constructor and AlarmStore.toValues read and write columns by these names,
     * and the table in DatabaseHelper is created with them.
     */
    static final String COLUMN_ID = "_id";
    static final String COLUMN_HOUR = "hour";
    static final String COLUMN_MINUTES = "minutes";
    static final String COLUMN_DAYS = "daysofweek";
    static final String COLUMN_ENABLED = "enabled";
    static final String COLUMN_VIBRATE = "vibrate";
    static final String COLUMN_LABEL = "label";
    static final String COLUMN_ALERT = "alert";

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new DatabaseHelper(getContext());
        return true;
    }

    /** The selection of content://.../alarms/<id> (its row) or of the whole table, with the id as an argument. */
    private static String rowSelection(Uri uri, String selection) {
        // "alarms" alone is one path segment and "alarms/5" is two, so fewer than two means the
        // whole table.
        if (uri.getPathSegments().size() < 2) {
            return selection;
        }
        String byId = COLUMN_ID + "=?";
        // For alarms/5 with selection "enabled=1" this gives "_id=? AND (enabled=1)"; the
        // parentheses keep an OR in the caller's selection from widening the match beyond the row.
        return selection == null ? byId : byId + " AND (" + selection + ")";
    }

    private static String[] rowArgs(Uri uri, String[] selectionArgs) {
        if (uri.getPathSegments().size() < 2) {
            return selectionArgs;
        }
        // parseId reads the last path segment as a number.
        String id = String.valueOf(ContentUris.parseId(uri));
        if (selectionArgs == null) {
            return new String[]{id};
        }
        String[] args = new String[selectionArgs.length + 1];
        // The id goes first because its "?" comes before any placeholder of the caller's
        // selection.
        args[0] = id;
        System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
        return args;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor c = helper.getReadableDatabase().query(TABLE, projection, rowSelection(uri, selection),
                rowArgs(uri, selectionArgs), null, null, sortOrder);
        // Cursors registered here are told when notifyChange is later called on this URI.
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    @Override
    public String getType(Uri uri) {
        return uri.getPathSegments().size() < 2 ? "vnd.android.cursor.dir/recite-alarm"
                : "vnd.android.cursor.item/recite-alarm";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The URI is not read, so every insert goes to the table; SQLiteDatabase.insert gives -1
        // on failure, and null is then returned, which leaves AlarmStore.addAlarm's alarm.id
        // unchanged.
        long id = helper.getWritableDatabase().insert(TABLE, null, values);
        if (id < 0) {
            return null;
        }
        Uri row = ContentUris.withAppendedId(CONTENT_URI, id);
        getContext().getContentResolver().notifyChange(row, null);
        return row;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = helper.getWritableDatabase().delete(TABLE, rowSelection(uri, selection),
                rowArgs(uri, selectionArgs));
        // Observers are notified even when no row matched.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = helper.getWritableDatabase().update(TABLE, values, rowSelection(uri, selection),
                rowArgs(uri, selectionArgs));
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    private static final class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, "recite_alarms.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // An INTEGER PRIMARY KEY is SQLite's rowid, so the id insert returns is this row's
            // _id; booleans are kept as 0 or 1 and a missing alert as "".
            db.execSQL("CREATE TABLE " + TABLE + " (" + COLUMN_ID + " INTEGER PRIMARY KEY, " + COLUMN_HOUR
                    + " INTEGER, " + COLUMN_MINUTES + " INTEGER, " + COLUMN_DAYS + " INTEGER, " + COLUMN_ENABLED
                    + " INTEGER, " + COLUMN_VIBRATE + " INTEGER, " + COLUMN_LABEL + " TEXT, " + COLUMN_ALERT
                    + " TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
