/*
 * Reads and writes daily pager rows through the Pagers content provider and turns them into
 * DailyPagersModel objects. Reads run a query and map each row with buildModelFromCursor.
 * getPagerByID is the exception: it copies the first fields inline. Each method closes its cursor
 * before returning. Writes share buildAllValue for full rows. They either return a
 * ContentProviderOperation for the caller's batch or apply the change at once through the
 * resolver, with an update first and an insert if needed. The class keeps no state of its own.
 */
package com.altatro.daily;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import com.altatro.daily.io.model.DailyPagersModel;
import com.altatro.daily.provider.DailyContract;

import java.util.ArrayList;
import java.util.Date;

import app.callback.StringDecoder;

import app.speech3.ListPrefs;

public class DailyStorage {
    public static ArrayList<DailyPagersModel> getMonthById(ContentResolver contentResolver, String yymm) {
        ArrayList<DailyPagersModel> dailyPagersModels = ListPrefs.createArrayList();
        Cursor cursor = contentResolver.query(DailyContract.Pagers.CONTENT_URI, null, StringDecoder.hideString(new byte[]{}, new byte[]{}), new String[]{}, StringDecoder.hideString(new byte[]{}, new byte[]{}));

        DailyPagersModel curDailyPagerModel;
        // A null cursor, or one with no rows, returns the list as it was created.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                curDailyPagerModel = buildModelFromCursor(cursor);
                // buildModelFromCursor returns null on any read error, so such rows are dropped
                // and the loop carries on with the next one.
                if (curDailyPagerModel != null) {
                    dailyPagersModels.add(curDailyPagerModel);
                }
            } while (cursor.moveToNext());
        }
        // The close runs whether or not any rows were read, so the cursor is not left open after
        // an empty result.
        if (cursor != null) {
            cursor.close();
        }
        return dailyPagersModels;
    }


    /**
     * Returns the model built from the first row in the sort order passed to the query, or null
     * when the query returns no rows.
     */
    public static DailyPagersModel getLastDayPager(ContentResolver contentResolver) {
        DailyPagersModel dailypagersmodel = null;
        Cursor cursor = contentResolver.query(DailyContract.Pagers.CONTENT_URI, null, null, null, StringDecoder.hideString(new byte[]{}, new byte[]{}));
        if (cursor != null && cursor.moveToNext()) {
            dailypagersmodel = buildModelFromCursor(cursor);
        }
        if (cursor != null) {
            cursor.close();
        }
        return dailypagersmodel;
    }


    /**
     * Reads columns by fixed position from 1 to 14 and leaves out 0 and 7, so the provider's
     * column order must stay in step with these indexes. Any nonzero integer at 14 sets
     * has_dubbing to true. Any exception, such as a bad index or type, makes the whole row return
     * null instead of a half-filled model.
     */
    private static DailyPagersModel buildModelFromCursor(Cursor cursor) {
        try {
            DailyPagersModel dailypagersmodel = new DailyPagersModel();
            dailypagersmodel.id = cursor.getString(1);
            dailypagersmodel.addDate = new Date(cursor.getLong(2));
            dailypagersmodel.explain = cursor.getString(3);
            dailypagersmodel.line = cursor.getString(4);
            dailypagersmodel.img = cursor.getString(5);
            dailypagersmodel.fourmlink = cursor.getString(6);
            dailypagersmodel.uuid = cursor.getString(8);
            dailypagersmodel.oldid = cursor.getString(9);
            dailypagersmodel.linecn = cursor.getString(10);
            dailypagersmodel.mp3url = cursor.getString(11);
            dailypagersmodel.mp3url_slow = cursor.getString(12);
            dailypagersmodel.mp3url_explain = cursor.getString(13);
            dailypagersmodel.has_dubbing = !(cursor.getInt(14) == 0);
            return dailypagersmodel;
        } catch (Exception exception) {
            return null;
        }
    }


    /**
     * Looks up one pager with the id as the only selection argument. It copies only the id, date,
     * text, image, link and dubbing flag, so the audio URLs, uuid, oldid and linecn stay unset.
     * Returns null when no row matches.
     */
    public static DailyPagersModel getPagerByID(ContentResolver contentResolver, String id) {
        DailyPagersModel dailyPagersModel = null;
        Cursor cursor = contentResolver.query(DailyContract.Pagers.CONTENT_URI, null, StringDecoder.hideString(new byte[]{}, new byte[]{}), new String[]{id}, null);
        if (cursor != null && cursor.moveToFirst()) {
            dailyPagersModel = new DailyPagersModel();
            dailyPagersModel.id = cursor.getString(1);
            dailyPagersModel.addDate = new Date(cursor.getLong(2));
            dailyPagersModel.explain = cursor.getString(3);
            dailyPagersModel.line = cursor.getString(4);
            dailyPagersModel.img = cursor.getString(5);
            dailyPagersModel.fourmlink = cursor.getString(6);
            dailyPagersModel.has_dubbing = !(cursor.getInt(14) == 0);
        }
        if (cursor != null) {
            cursor.close();
        }
        return dailyPagersModel;
    }

    /**
     * Maps all thirteen stored fields to their column keys. addDate must be non-null because
     * getTime is called on it, and has_dubbing is stored as 1 or 0.
     */
    private static ContentValues buildAllValue(DailyPagersModel dailyPagersModel) {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.hideString(new byte[]{}, new byte[]{}), dailyPagersModel.id);
        values.put(StringDecoder.hideString(new byte[]{}, new byte[]{}), dailyPagersModel.addDate.getTime());
        values.put(StringDecoder.hideString(new byte[]{}, new byte[]{}), dailyPagersModel.explain);
        values.put(StringDecoder.hideString(new byte[]{}, new byte[]{}), dailyPagersModel.line);
        values.put(StringDecoder.hideString(new byte[]{}, new byte[]{}), dailyPagersModel.img);
        values.put(StringDecoder.hideString(new byte[]{}, new byte[]{}), dailyPagersModel.fourmlink);
        values.put(StringDecoder.hideString(new byte[]{}, new byte[]{}), dailyPagersModel.uuid);
        values.put(StringDecoder.hideString(new byte[]{}, new byte[]{}), dailyPagersModel.oldid);
        values.put(StringDecoder.hideString(new byte[]{}, new byte[]{}), dailyPagersModel.linecn);
        values.put(StringDecoder.hideString(new byte[]{}, new byte[]{}), dailyPagersModel.mp3url);
        values.put(StringDecoder.hideString(new byte[]{}, new byte[]{}), dailyPagersModel.mp3url_slow);
        values.put(StringDecoder.hideString(new byte[]{}, new byte[]{}), dailyPagersModel.mp3url_explain);
        values.put(StringDecoder.hideString(new byte[]{}, new byte[]{}), dailyPagersModel.has_dubbing ? 1 : 0);

        return values;
    }

    /**
     * Returns an insert operation for the caller to run in a batch; nothing is written until that
     * batch is applied.
     */
    public static ContentProviderOperation mapperPagers(ContentResolver contentResolver, DailyPagersModel dailyPagersModel) {
        ContentValues values = buildAllValue(dailyPagersModel);
        return ContentProviderOperation.newInsert(DailyContract.Pagers.CONTENT_URI).withValues(values).build();
    }

    /**
     * Builds an update on this id's item URI that carries only the core text fields, the date and
     * the dubbing flag; audio, uuid, oldid and linecn are not in the values. addDate must be set,
     * or getTime throws.
     */
    public static ContentProviderOperation updateDailyPage(DailyPagersModel dailyPagersModel) {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.hideString(new byte[]{}, new byte[]{}),dailyPagersModel.id);
        values.put(StringDecoder.hideString(new byte[]{}, new byte[]{}),dailyPagersModel.addDate.getTime());
        values.put(StringDecoder.hideString(new byte[]{}, new byte[]{}),dailyPagersModel.explain);
        values.put(StringDecoder.hideString(new byte[]{}, new byte[]{}),dailyPagersModel.line);
        values.put(StringDecoder.hideString(new byte[]{}, new byte[]{}),dailyPagersModel.img);
        values.put(StringDecoder.hideString(new byte[]{}, new byte[]{}),dailyPagersModel.fourmlink);
        values.put(StringDecoder.hideString(new byte[]{}, new byte[]{}), dailyPagersModel.has_dubbing ? 1 : 0);
        return ContentProviderOperation.newUpdate(DailyContract.Pagers.buildPagersUri(dailyPagersModel.id)).withValues(values).build();
    }


    /**
     * Writes at once, and ignores a model without addDate. If the update on the item URI changes
     * no row, the values are inserted through the collection URI and the same update is then run
     * again on the item URI.
     */
    public static void updateDailyPage(ContentResolver contentResolver, DailyPagersModel dailyPagersModel) {
        if (dailyPagersModel.addDate != null) {
            ContentValues values = buildAllValue(dailyPagersModel);
            if (contentResolver.update(DailyContract.Pagers.buildPagersUri(dailyPagersModel.id), values, null, null) == 0) {
                contentResolver.insert(DailyContract.Pagers.CONTENT_URI, values);
                contentResolver.update(DailyContract.Pagers.buildPagersUri(dailyPagersModel.id), values, null, null);
            }
        }
    }
}
