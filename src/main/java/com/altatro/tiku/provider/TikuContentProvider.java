/*
 * Serves tiku data as a ContentProvider backed by TikuDbHelper's SQLite database. onCreate creates
 * the helper and a UriMatcher for three paths under an authority derived from the package name.
 * insert, query and update route by the match code. Inserts replace on conflict and notify
 * observers of the uri. Queries run SQL text through rawQuery and take zero or one selection
 * argument. Updates cover both answer codes. delete always returns 0 and getType always returns
 * null.
 */
package com.altatro.tiku.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import app.callback.StringDecoder;

import annotations.Nullable2;

public class TikuContentProvider extends ContentProvider {

    /**
     * PATH_ANSWERS and PATH_ANSWER_ITEMS share one branch in query and update, while insert
     * accepts only CODE_ITEMS and CODE_ANSWER.
     */
    public static final String PATH_ITEMS = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int CODE_ITEMS = 100;
    public static final String PATH_ANSWERS = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int CODE_ANSWER = 200;
    public static final String PATH_ANSWER_ITEMS = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int CODE_ANSWER_ITEM = 201;
    /**
     * Static field set in onCreate and read by insert, query and update.
     */
    private static UriMatcher uriMatcher;

    private TikuDbHelper dbHelper;


    private UriMatcher buildUriMatcher() {
        UriMatcher uri_matcher = new UriMatcher(UriMatcher.NO_MATCH);
        // The authority is the package name plus a fixed suffix, so it differs for each installed
        // package.
        String auth = getContext().getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{});
        uri_matcher.addURI(auth, PATH_ITEMS, CODE_ITEMS);
        uri_matcher.addURI(auth, PATH_ANSWERS, CODE_ANSWER);
        uri_matcher.addURI(auth, PATH_ANSWER_ITEMS, CODE_ANSWER_ITEM);
        return uri_matcher;
    }


    @Override
    public int delete(Uri uri, String where, String[] whereArgs) {
        return 0;
    }

    @Nullable2
    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Nullable2
    @Override
    public Uri insert(Uri uri, ContentValues values) {

        // Both known codes write with CONFLICT_REPLACE, so a row that clashes on a unique key
        // replaces the old one. The method returns null rather than a row uri, and notifyChange
        // asks for no network sync.
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        switch (uriMatcher.match(uri)) {
            case CODE_ITEMS: {
                db.insertWithOnConflict(StringDecoder.decode(new byte[]{}, new byte[]{}), null, values, SQLiteDatabase.CONFLICT_REPLACE);
                getContext().getContentResolver().notifyChange(uri, null, false);
                return null;
            }

            case CODE_ANSWER: {
                db.insertWithOnConflict(StringDecoder.decode(new byte[]{}, new byte[]{}), null, values, SQLiteDatabase.CONFLICT_REPLACE);
                getContext().getContentResolver().notifyChange(uri, null, false);
                return null;
            }

            default: {
                // Any other uri, PATH_ANSWER_ITEMS included, throws instead of inserting.
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}) + uri);
            }
        }
    }

    @Override
    public boolean onCreate() {
        // getContext is needed both for the helper and for the authority in buildUriMatcher, so
        // both are set up here.
        dbHelper = new TikuDbHelper(getContext());
        uriMatcher = buildUriMatcher();
        return true;
    }

    @Nullable2
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        // Any exception, including the UnsupportedOperationException thrown below, is printed and
        // turned into a null cursor.
        try {
            final SQLiteDatabase db = dbHelper.getReadableDatabase();
            int match = uriMatcher.match(uri);
            StringBuilder stringBuilder = new StringBuilder();
            // With no projection a fixed column text is used; otherwise appendColumns joins the
            // given names with commas.
            if (projection == null || projection.length < 1) {
                stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                SQLiteQueryBuilder.appendColumns(stringBuilder, projection);
            }
            switch (match) {
                case CODE_ITEMS: {
                    // An empty sortOrder falls back to a fixed ordering for items only.
                    if (TextUtils.isEmpty(sortOrder))
                        sortOrder = StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Zero selection args run the unfiltered form and one runs the filtered form;
                    // two or more throw, and the catch returns null.
                    if (selectionArgs == null || selectionArgs.length < 1) {
                        return db.rawQuery(StringDecoder.decode(new byte[]{}, new byte[]{}) + stringBuilder.toString() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + sortOrder, null);
                    } else if (selectionArgs.length == 1) {
                        return db.rawQuery(StringDecoder.decode(new byte[]{}, new byte[]{}) + stringBuilder.toString() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + sortOrder, selectionArgs);
                    } else {
                        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                case CODE_ANSWER_ITEM:
                // Both answer codes share this branch; sortOrder gets no default here and is left
                // out of the filtered form.
                case CODE_ANSWER: {
                    if (selectionArgs == null || selectionArgs.length < 1) {
                        return db.rawQuery(StringDecoder.decode(new byte[]{}, new byte[]{}) + stringBuilder.toString() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + sortOrder, null);
                    } else if (selectionArgs.length == 1) {
                        return db.rawQuery(StringDecoder.decode(new byte[]{}, new byte[]{}) + stringBuilder.toString() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}), selectionArgs);
                    } else {
                        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                default: {
                    throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}) + uri);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    @Override
    public int update(Uri uri, ContentValues values, String where, String[] whereArgs) {

        // Only the answer codes update rows, with a fixed where clause and the caller's whereArgs;
        // the caller's where string is ignored, and db.update's row count is returned.
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        switch (uriMatcher.match(uri)) {

            case CODE_ANSWER:
            case CODE_ANSWER_ITEM: {
                return db.update(StringDecoder.decode(new byte[]{}, new byte[]{}), values, StringDecoder.decode(new byte[]{}, new byte[]{}), whereArgs);
            }
            default: {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}) + uri);
            }
        }
    }
}
