/*
 * Opens and creates the SQLite database that holds exam question content, saved answer progress
 * and score records, and puts the file in a resource-named folder on external storage. The
 * constructor resolves an absolute path, so SQLiteOpenHelper opens that file rather than one in
 * the app's private database directory. On first open, onCreate builds the schema from the
 * ExamColumns column names and the Tables table names.
 */
package com.altatro.tiku.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.os.Environment;

import com.altatro.dict.R;

import java.io.File;

public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "eudic_tiku.db";
    /**
     * Passed to SQLiteOpenHelper: onCreate runs only when no database file exists yet at the path,
     * and onUpgrade is called only when this number is higher than the version stored in an
     * existing file.
     */
    private static final int DATABASE_VERSION = 1;
    private Context context;

    public DatabaseHelper(Context context) {
        super(context, getDatabasePath(context), null, DATABASE_VERSION);
    }

    /**
     * From Android 11 (API 30) on, the file goes under the app-specific external files directory,
     * and on older releases under the shared external storage root; in both cases the path is
     * root/dict_native_root string/eudic_tiku.db.
     */
    private static String getDatabasePath(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return context.getExternalFilesDir(null).getAbsolutePath() +
                    File.separator + context.getString(R.string.dict_native_root) +
                    File.separator + DATABASE_NAME;
        }
        return new File(Environment.getExternalStorageDirectory(),
                context.getString(R.string.dict_native_root) +
                        File.separator + DATABASE_NAME).getPath();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Score rows get an autoincrement _id, so one exam_id can hold several score records;
        // result holds the serialized result text.
        db.execSQL("CREATE TABLE " + Tables.SCORES_TABLE + " (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                ExamColumns.EXAM_TYPE + " TEXT NOT NULL," +
                ExamColumns.EXAM_ID + " TEXT NOT NULL," +
                ExamColumns.CREATE_TIME + " INTEGER," +
                ExamColumns.RESULT + " TEXT NOT NULL" +
                ")");
        // Question rows are keyed by exam_id, so each exam has a single row that carries both its
        // content and its saved answer progress.
        db.execSQL("CREATE TABLE " + Tables.QUESTIONS_TABLE + " (" +
                ExamColumns.EXAM_ID + " TEXT PRIMARY KEY," +
                ExamColumns.EXAM_CONTENT + " TEXT," +
                ExamColumns.ANSWER_CONTENT + " TEXT," +
                ExamColumns.ANSWER_CONTENT_RECORDTIME + " TEXT," +
                ExamColumns.ANSWER_CONTENT_USEDTIME + " INTEGER," +
                ExamColumns.ANSWER_CURRENT_INDEX + " INTEGER," +
                ExamColumns.EXAM_LISTEN_STATE + " INTEGER" +
                ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Table names used by the provider layer; onCreate creates only the scores and questions
     * tables.
     */
    interface Tables {
        String CATEGORIES_TABLE = "tiku_categories";
        String EXAM_TYPES_TABLE = "tiku_examtypes";
        String SCORES_TABLE = "tiku_scores";
        String QUESTIONS_TABLE = "tiku_questions";
        String SIMULATIONS_TABLE = "tiku_simulations";
        String MEDIA_TABLE = "tiku_media";
        String TO_UPLOAD_TABLE = "tiku_toupload";
    }
}
