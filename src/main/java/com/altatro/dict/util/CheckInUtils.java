/*
 * Keeps a per-scope log of daily check-ins as one JSON object, stored as a string app setting and
 * keyed by day. mergeRecords is the shared core: it reads the stored log, drops entries older than
 * seven days before today's midnight, and optionally inserts one new record. saveCheckInRecord
 * writes that merged result back. sendCheckIn saves a provisional record, posts to the cloud API,
 * and saves again on success. checkInPending replays pending entries one at a time, and a
 * broadcast receiver triggers a config refresh.
 */
package com.altatro.dict.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.altatro.dict.CheckInApi;
import com.altatro.dict.ConfigManager;
import com.altatro.dict.DictCloudApi;
import com.altatro.dict.model.CheckInResponse;
import com.altatro.io.http.BooleanCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import app.util.DateUtils;
import app.util.DeviceChecks;

import app.callback.ResultCallback;
import app.callback.StringDecoder;

import account.AccountScope;

public class CheckInUtils {
    /**
     * Sends the entries one after another: the next send starts only inside the previous send's
     * callback, whether or not it succeeded, so sends never overlap. An empty list or an index
     * past the end stops the chain.
     */
    private static void processFromIndex(List<String> pending, int index, AccountScope.Scope scope) {
        if (pending.isEmpty() || index >= pending.size()) {
            return;
        }
        sendCheckIn(pending.get(index), scope, (success, message) -> processFromIndex(pending, index + 1, scope));
    }

    public static void checkInDefault() {
        checkInPending(AccountScope.Scope.DEFAULT);
    }

    /**
     * The pending list is taken once before any send, so records written by sendCheckIn during the
     * chain do not change which entries are replayed.
     */
    public static void checkInPending(AccountScope.Scope scope) {
        List<String> pendingDates = getPendingIds(scope);
        processFromIndex(pendingDates, 0, scope);
    }

    /**
     * mergeRecords is called without a new record, so this returns the pruned stored log as text
     * but does not write the pruning back.
     */
    public static String getCheckInLogText(AccountScope.Scope scope) {
        return formatRecords(mergeRecords(null, scope));
    }

    public static List<String> getPendingIds(AccountScope.Scope scope) {
        List<String> records = new ArrayList<>();
        JSONObject mergedRecords = mergeRecords(null, scope);

        Iterator<String> it = mergedRecords.keys();
        while (it.hasNext()) {
            try {
                JSONObject element = mergedRecords.getJSONObject(it.next());

                // An entry is collected when its completion field is missing or empty. Any entry
                // that throws is logged and skipped, and the loop moves on to the rest.
                if (!element.has(StringDecoder.decode(new byte[]{}, new byte[]{})) || TextUtils.isEmpty(element.getString(StringDecoder.decode(new byte[]{}, new byte[]{}))))
                    records.add(element.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return records;
    }

    private static JSONObject mergeRecords(JSONObject localRecords, AccountScope.Scope scope) {
        // A missing, empty or unparsable stored setting falls back to an empty object, so callers
        // always get a non-null log.
        String remoteRecords = JniApi.getAppSetting(CheckInApi.getSettingKey(StringDecoder.decode(new byte[]{}, new byte[]{}), scope));

        JSONObject remoteJsonObject;
        JSONObject localJsonObject = new JSONObject();

        if (!TextUtils.isEmpty(remoteRecords)) {
            try {
                remoteJsonObject = new JSONObject(remoteRecords);
            } catch (Exception e) {
                remoteJsonObject = localJsonObject;
                e.printStackTrace();
            }
        } else {
            remoteJsonObject = localJsonObject;
        }

        Date date = new Date();
        date = DateUtils.clearTimeOfDay(date);
        long timeFrom1970 = date.getTime() / 1000;
        long deltaSecond = 7 * 24 * 3600; // Seven days
        // The cutoff is today's midnight in epoch seconds minus 604800. For example, a midnight of
        // 1000000000 gives 999395200, and entries timestamped below that are pruned.
        long keepTimeFrom1970 = timeFrom1970 - deltaSecond;

        Iterator<String> it = remoteJsonObject.keys();
        JSONObject element;
        while (it.hasNext()) {
            // An entry whose timestamp cannot be read as an int throws before the removal step, so
            // it is kept rather than pruned.
            try {
                element = remoteJsonObject.getJSONObject(it.next());

                if (element.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) < keepTimeFrom1970) {
                    it.remove();// Remove records which are earlier than SEVEN DAYS AGO
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (localRecords != null && localRecords.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            try {
                String checkDate = localRecords.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (!TextUtils.isEmpty(checkDate)) {
                    // If the stored log already has an entry under the raw date, fields that are 0
                    // or empty in the new record take the stored values. This way a provisional
                    // save does not wipe completion data already recorded for that date.
                    if (remoteJsonObject.has(checkDate) && localRecords.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        element = remoteJsonObject.getJSONObject(checkDate);
                        if ((localRecords.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) && element.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
                            localRecords.put(StringDecoder.decode(new byte[]{}, new byte[]{}), element.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})));

                        if (localRecords.has(StringDecoder.decode(new byte[]{}, new byte[]{})) && TextUtils.isEmpty(localRecords.getString(StringDecoder.decode(new byte[]{}, new byte[]{}))) && element.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
                            localRecords.put(StringDecoder.decode(new byte[]{}, new byte[]{}), element.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }

                    // The record is stored under the normalised day key, or the raw date if
                    // normalisation yields nothing. Either way it replaces any entry already under
                    // that key.
                    String parts = DateUtils.toDayKeyString(checkDate);

                    if (TextUtils.isEmpty(parts)) {
                        parts = checkDate;
                    }
                    remoteJsonObject.put(parts, localRecords);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return remoteJsonObject;
    }

    public static void registerReceivers(Context context) {
        BroadcastReceiver mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A refresh happens only once the app context is available, so broadcasts that
                // arrive before that are ignored.
                if (JniApi.getAppContext() != null) {
                    ConfigManager.getInstance().refreshCheckIn();
                }
            }
        };
        IntentFilter filter = new IntentFilter() {
            {
                addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
        };
        // On the newer target API the receiver is registered with the not-exported flag. Otherwise
        // the two-argument form is used.
        if (DeviceChecks.isTargetApi34()) {
            context.registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(mReceiver, filter);
        }
    }

    public static void sendCheckIn(String checkDate, AccountScope.Scope scope, BooleanCallback callback) {
        JSONObject eventData = new JSONObject();
        try {
            // A date that already matches the expected pattern is sent as is. Any other value is
            // treated as a day key and converted for display.
            String date = DateUtils.matchesDatePattern(checkDate) ? checkDate : DateUtils.convertDayKeyToDisplay(checkDate);
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DateUtils.getTimeZoneOffsetHours())
            .put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2)
            .put(StringDecoder.decode(new byte[]{}, new byte[]{}), date)
            .put(StringDecoder.decode(new byte[]{}, new byte[]{}), getCheckInLogText(scope));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request time is captured in seconds once and reused by both saves, so the final
        // record keeps the original request time.
        int requestTime = (int) (System.currentTimeMillis() / 1000);
        // This provisional record, with a zero success time and an empty server date, marks the
        // date as pending until a response confirms it.
        saveCheckInRecord(checkDate, requestTime, 0, "", scope);
        DictCloudApi.checkIn(eventData, new ResultCallback<CheckInResponse>() {
            @Override
            public void onResult(CheckInResponse data) {
                // Success requires a non-empty check-in date from the server. A null response, an
                // empty date or a failure all report false, and the record stays pending.
                if (data != null && !TextUtils.isEmpty(data.checkin_date)) {
                    saveCheckInRecord(checkDate, requestTime, (int) (System.currentTimeMillis() / 1000), data.checkin_date, scope);
                    callback.onResult(true, "");
                } else {
                    callback.onResult(false, "");
                }
            }

            @Override
            public void onFailure(int code, Exception error) {
                callback.onResult(false, "");
            }
        });
    }

    /**
     * Each call rewrites the whole stored setting: it reads and prunes the log, inserts this
     * record, and serialises the result back.
     */
    public static void saveCheckInRecord(String checkDate, int requested_time, int success_time, String checkin_date, AccountScope.Scope scope) {
        JSONObject checkInRecord = new JSONObject();
        try {
            checkInRecord.put(StringDecoder.decode(new byte[]{}, new byte[]{}), checkDate);
            checkInRecord.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requested_time);
            checkInRecord.put(StringDecoder.decode(new byte[]{}, new byte[]{}), success_time);
            checkInRecord.put(StringDecoder.decode(new byte[]{}, new byte[]{}), checkin_date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        JSONObject newRecords = mergeRecords(checkInRecord, scope);
        JniApi.setAppSetting(CheckInApi.getSettingKey(StringDecoder.decode(new byte[]{}, new byte[]{}), scope), newRecords.toString());
    }

    /**
     * Formats one line per entry, with lines separated by CRLF. Each line is the key followed by
     * up to three tab-separated fields, and only the last field has no trailing tab. An empty log
     * yields an empty string.
     */
    private static String formatRecords(JSONObject log) {
        StringBuilder message = new StringBuilder();
        Iterator<String> it = log.keys();
        JSONObject element;
        String key;
        boolean isFirstElement = true;
        while (it.hasNext()) {
            try {
                key = it.next();
                // getJSONObject runs before anything is appended, so a non-object entry adds no
                // text and does not clear the first-line flag.
                element = log.getJSONObject(key);

                if (!isFirstElement) {
                    message.append("\r\n");
                }
                isFirstElement = false;

                message.append(key).append("\t");

                if (element.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    message.append(element.get(StringDecoder.decode(new byte[]{}, new byte[]{}))).append("\t");
                }

                if (element.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    message.append(element.get(StringDecoder.decode(new byte[]{}, new byte[]{}))).append("\t");
                }

                if (element.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    message.append(element.get(StringDecoder.decode(new byte[]{}, new byte[]{})));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return message.toString();
    }

    /**
     * These are distinct state codes from 0 to 3, and STATE_ALL is the only one that is public.
     */
    private static final int STATE_NONE = 0;
    private static final int STATE_PENDING = 1;
    private static final int STATE_DONE = 2;
    public static final int STATE_ALL = 3;
}
