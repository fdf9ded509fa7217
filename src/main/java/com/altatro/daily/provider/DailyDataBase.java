/*
 * Opens and versions the SQLite database that stores pager rows. onCreate creates the pagers table
 * and runs one more statement. onUpgrade applies each migration step above the old version in
 * order. The context is wrapped in DatabaseContext before it is passed to SQLiteOpenHelper.
 */
package com.altatro.daily.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.callback.StringDecoder;

public class DailyDataBase extends SQLiteOpenHelper {

	public static final String DATABASE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    /** Internal constants that depict the current database version */
    private static final int DATABASE_VERSION = 5;

    interface Tables {
        String PAGERS = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public DailyDataBase(Context context, String databaseName) {
        // The database file name is the caller's databaseName; DATABASE_NAME is not applied here.
        super(new DatabaseContext(context), databaseName, null, DATABASE_VERSION);
    }

    /** {@inheritDoc} */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // UNIQUE (pager_id) ON CONFLICT REPLACE makes inserting an existing pager_id replace that
        // row. pager_isfav and pager_has_dubbing default to 0.
        db.execSQL("CREATE TABLE pagers (_id INTEGER PRIMARY KEY AUTOINCREMENT,pager_id TEXT,pager_date INTEGER,pager_explain TEXT,pager_line TEXT,pager_img TEXT,pager_fourmlink TEXT,pager_isfav INTEGER NOT NULL DEFAULT 0,pager_uuid TEXT,pager_old_id TEXT,pager_linecn TEXT,pager_mp3url TEXT,pager_mp3url_slow TEXT,pager_mp3url_explain TEXT,pager_has_dubbing INTEGER NOT NULL DEFAULT 0,UNIQUE (pager_id) ON CONFLICT REPLACE)");

        // Runs on a fresh install only, after the table exists.
        db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        
    }

    private void updateVersion4(SQLiteDatabase db) {
        db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{})); 
    }
    
    private void updateVersion5(SQLiteDatabase db) {
        db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The checks are independent rather than else-if, so steps accumulate: from version 3 both
        // run, 4 then 5; from version 4 only step 5 runs.
        if (oldVersion < 4){
            updateVersion4(db);
        }
        if (oldVersion < 5){
            updateVersion5(db);
        }
    }


}
