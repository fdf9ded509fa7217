package com.kf5.sdk.ticket.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.kf5.sdk.ticket.entity.Message;

/**
 * Stand-in for the kf5 SDK's ticket read-marker store (support-chat SDK, outside code, not served):
 * keeps, per ticket, the latest comment id that the user has seen, in a local SQLite file.
 */
public class do_ extends SQLiteOpenHelper {
    private static final String TABLE = "kf5_message";

    public do_(Context context) {
        super(context, "kf5_ticket_message.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id TEXT PRIMARY KEY, last_comment_id TEXT, is_read INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Saves the marker, replacing the ticket's earlier one. */
    public void saveMessage(Message message) {
        ContentValues values = new ContentValues();
        values.put("id", message.getId());
        values.put("last_comment_id", message.getLastCommentId());
        values.put("is_read", message.isRead() ? 1 : 0);
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The latest comment id seen for the ticket, or null when the ticket has no marker yet. */
    public String getLastCommentId(String id) {
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"last_comment_id"}, "id = ?",
                new String[]{id}, null, null, null);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** Closes the store. */
    public void closeDb() {
        close();
    }
}
