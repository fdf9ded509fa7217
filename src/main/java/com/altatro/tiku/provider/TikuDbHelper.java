/*
 * Opens a SQLite database kept on external storage, in a subdirectory named by a string resource,
 * and runs two decoded SQL statements when the file is first created. The nested interface holds
 * decoded table and column name constants.
 */
package com.altatro.tiku.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.os.Environment;

import com.altatro.dict.R;

import java.io.File;

import app.callback.StringDecoder;

public class TikuDbHelper extends SQLiteOpenHelper {

    private static final int DB_VERSION = 1;
    private Context appContext;
    public static final String DB_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    public TikuDbHelper(Context context) {
        // Passing a full path rather than a bare name makes SQLiteOpenHelper open that file
        // directly instead of a file in the app's private database directory.
        super(context, buildDbPath(context), null, DB_VERSION);
    }

    private static String buildDbPath(Context context) {
        // On Android 11 and later the file goes under the app-specific external files directory;
        // older versions place it under the shared external storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return context.getExternalFilesDir(null).getAbsolutePath() + File.separator +
                    context.getString(R.string.o0oooo) + File.separator + DB_NAME;
        }
        return new File(Environment.getExternalStorageDirectory(),
                context.getString(R.string.o0oooo) + File.separator + DB_NAME).getPath();
    }

    @Override
    public void onCreate(SQLiteDatabase paramSQLiteDatabase) {
        // onCreate runs only when the database file does not exist yet, and the two statements run
        // in this order.
        paramSQLiteDatabase.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        paramSQLiteDatabase.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onUpgrade(SQLiteDatabase paramSQLiteDatabase, int paramInt1, int paramInt2) {
    }

    interface DbSchema {

        String TABLE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

        String TABLE_CREATE_SQL = StringDecoder.decode(new byte[]{}, new byte[]{});

        String COLUMN_ID = StringDecoder.decode(new byte[]{}, new byte[]{});

        String COLUMN_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

        String COLUMN_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String COLUMN_TIME = StringDecoder.decode(new byte[]{}, new byte[]{});

        String COLUMN_EXTRA = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
