package storage.event;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the event database that SqliteStore shares process-wide, with one table per store ("apm",
 * "biz"), each holding the columns of EventColumns.
 */
final class EventDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Volatile so a value set on one thread is seen on others; nothing in this class sets it.
     */
    static volatile EventDatabaseHelper instance;

    EventDatabaseHelper(Context context) {
        // Schema version 1; raising it runs onUpgrade, which changes nothing.
        super(context, "event_store.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTable(db, "apm");
        createTable(db, "biz");
    }

    private static void createTable(SQLiteDatabase db, String table) {
        // IF NOT EXISTS lets this run again without failing on an existing table.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " eventId TEXT, data BLOB, createTime INTEGER, monitorKey TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
