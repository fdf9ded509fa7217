package com.altatro.recite.support.service.alarmSupport;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.format.DateFormat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Reads and writes the study reminders (AlarmProvider) and keeps the next enabled one set with the AlarmManager;
 * the alarm receiver beside this class shows it when it goes off.
 */
public final class AlarmStore {
    private AlarmStore() {
    }

    /**
     * A null alert is stored as "", because Alarm(Cursor) reads empty text back as null.
     */
    private static ContentValues toValues(Alarm alarm) {
        ContentValues values = new ContentValues();
        values.put(AlarmProvider.COLUMN_HOUR, alarm.hour);
        values.put(AlarmProvider.COLUMN_MINUTES, alarm.minutes);
        values.put(AlarmProvider.COLUMN_DAYS, alarm.repeatDays.getCoded());
        values.put(AlarmProvider.COLUMN_ENABLED, alarm.enabled ? 1 : 0);
        values.put(AlarmProvider.COLUMN_VIBRATE, alarm.vibrate ? 1 : 0);
        values.put(AlarmProvider.COLUMN_LABEL, alarm.label);
        values.put(AlarmProvider.COLUMN_ALERT, alarm.alert == null ? "" : alarm.alert.toString());
        return values;
    }

    /** Saves a new alarm (its id is set) and returns when it goes off next. */
    public static long addAlarm(Context context, Alarm alarm) {
        // insert gives null when the row was not saved; the id then stays as it was, and
        // setNextAlert still runs.
        Uri row = context.getContentResolver().insert(AlarmProvider.CONTENT_URI, toValues(alarm));
        if (row != null) {
            alarm.id = (int) ContentUris.parseId(row);
        }
        // setNextAlert rereads every row, so the row just saved is counted when the next alarm is
        // chosen.
        setNextAlert(context);
        return calculateAlarm(alarm.hour, alarm.minutes, alarm.repeatDays).getTimeInMillis();
    }

    /** Saves the changes of an alarm and returns when it goes off next. */
    public static long updateAlarm(Context context, Alarm alarm) {
        // An alarm with id -1 matches no row, so nothing is written.
        context.getContentResolver().update(ContentUris.withAppendedId(AlarmProvider.CONTENT_URI, alarm.id),
                toValues(alarm), null, null);
        setNextAlert(context);
        return calculateAlarm(alarm.hour, alarm.minutes, alarm.repeatDays).getTimeInMillis();
    }

    public static void deleteAlarm(Context context, int alarmId) {
        // An unsaved alarm has no row to delete and leaves the scheduled alarm as it is.
        if (alarmId == -1) {
            return;
        }
        context.getContentResolver().delete(ContentUris.withAppendedId(AlarmProvider.CONTENT_URI, alarmId), null,
                null);
        setNextAlert(context);
    }

    public static void enableAlarm(Context context, int alarmId, boolean enabled) {
        ContentValues values = new ContentValues();
        values.put(AlarmProvider.COLUMN_ENABLED, enabled ? 1 : 0);
        context.getContentResolver().update(ContentUris.withAppendedId(AlarmProvider.CONTENT_URI, alarmId), values,
                null, null);
        setNextAlert(context);
    }

    /** The alarm with this id, or null when there is none. */
    public static Alarm getAlarm(ContentResolver resolver, int alarmId) {
        Cursor c = resolver.query(ContentUris.withAppendedId(AlarmProvider.CONTENT_URI, alarmId), null, null, null,
                null);
        if (c == null) {
            return null;
        }
        try {
            return c.moveToFirst() ? new Alarm(c) : null;
        } finally {
            c.close();
        }
    }

    /** Every alarm, earliest time of day first. */
    public static List<Alarm> getAlarms(ContentResolver resolver) {
        List<Alarm> alarms = new ArrayList<>();
        Cursor c = resolver.query(AlarmProvider.CONTENT_URI, null, null, null,
                AlarmProvider.COLUMN_HOUR + ", " + AlarmProvider.COLUMN_MINUTES);
        if (c != null) {
            try {
                while (c.moveToNext()) {
                    alarms.add(new Alarm(c));
                }
            } finally {
                c.close();
            }
        }
        return alarms;
    }

    /** The next time after now at hour:minute on one of the repeat days (any day when there are none). */
    public static Calendar calculateAlarm(int hour, int minute, Alarm.RepeatDays repeatDays) {
        Calendar now = Calendar.getInstance();
        // The clone keeps today's date and time zone; only the time of day is replaced.
        Calendar c = (Calendar) now.clone();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        // An alarm set for the current minute moves to tomorrow. For example, at 08:30:20 an 08:30
        // alarm becomes 08:30:00, which is not after now.
        if (!c.after(now)) {
            c.add(Calendar.DAY_OF_YEAR, 1);
        }
        // The days are counted from c's day, which may already be tomorrow. For example, a
        // Monday-only 09:00 alarm checked on Saturday at 10:00 gives Sunday, plus 1 day, so
        // Monday.
        c.add(Calendar.DAY_OF_YEAR, repeatDays.daysToNext(c));
        return c;
    }

    /** hour:minute in the user's time format, followed by the repeat days when there are any. */
    public static String formatTime(Context context, int hour, int minute, Alarm.RepeatDays repeatDays) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        // getTimeFormat follows the user's 12- or 24-hour setting.
        String time = DateFormat.getTimeFormat(context).format(c.getTime());
        // showNever is false so a one-time alarm shows only its time.
        String days = repeatDays.toSummary(context, false);
        return days.isEmpty() ? time : time + " " + days;
    }

    /** Sets the AlarmManager to the soonest enabled alarm, or clears it when none is enabled. */
    public static void setNextAlert(Context context) {
        // Long.MAX_VALUE stays when no alarm is enabled.
        long next = Long.MAX_VALUE;
        for (Alarm alarm : getAlarms(context.getContentResolver())) {
            if (alarm.enabled) {
                next = Math.min(next, calculateAlarm(alarm.hour, alarm.minutes, alarm.repeatDays).getTimeInMillis());
            }
        }
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // the receiver beside this class, by name: it opens the main screen, which this store does not need
        Intent intent = new Intent().setClassName(context, AlarmStore.class.getPackage().getName() + ".AlarmReceiver");
        // The same request code and intent give the same PendingIntent on each call, so set
        // replaces the earlier alarm and cancel clears it.
        PendingIntent operation = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (next == Long.MAX_VALUE) {
            manager.cancel(operation);
        } else {
            // Only the soonest alarm is armed at a time. AlarmManager.set may deliver it somewhat
            // later than next to save power.
            manager.set(AlarmManager.RTC_WAKEUP, next, operation);
        }
    }
}
