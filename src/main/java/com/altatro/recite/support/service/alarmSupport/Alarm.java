package com.altatro.recite.support.service.alarmSupport;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/** One study reminder as AlarmStore keeps it: time of day, repeat days, sound and label. */
public final class Alarm {
    /**
     * -1 marks an alarm with no row yet: addAlarm replaces it with the new row's id, and
     * deleteAlarm does nothing for it.
     */
    public int id = -1;
    public boolean enabled = true;
    public int hour;
    public int minutes;
    public RepeatDays repeatDays = new RepeatDays(0);
    public boolean vibrate = true;
    public String label = "";
    public Uri alert;

    /**
     * A new alarm starts at the current hour and minute, enabled, vibrating, with no repeat days
     * and no alert.
     */
    public Alarm() {
        Calendar now = Calendar.getInstance();
        hour = now.get(Calendar.HOUR_OF_DAY);
        minutes = now.get(Calendar.MINUTE);
    }

    /**
     * The cursor must include all eight columns, since getColumnIndexOrThrow throws
     * IllegalArgumentException for a missing one. Enabled and vibrate are true only for a stored
     * 1.
     */
    Alarm(Cursor c) {
        id = c.getInt(c.getColumnIndexOrThrow(AlarmProvider.COLUMN_ID));
        hour = c.getInt(c.getColumnIndexOrThrow(AlarmProvider.COLUMN_HOUR));
        minutes = c.getInt(c.getColumnIndexOrThrow(AlarmProvider.COLUMN_MINUTES));
        repeatDays = new RepeatDays(c.getInt(c.getColumnIndexOrThrow(AlarmProvider.COLUMN_DAYS)));
        enabled = c.getInt(c.getColumnIndexOrThrow(AlarmProvider.COLUMN_ENABLED)) == 1;
        vibrate = c.getInt(c.getColumnIndexOrThrow(AlarmProvider.COLUMN_VIBRATE)) == 1;
        label = c.getString(c.getColumnIndexOrThrow(AlarmProvider.COLUMN_LABEL));
        String alertText = c.getString(c.getColumnIndexOrThrow(AlarmProvider.COLUMN_ALERT));
        // toValues stores a missing alert as "", so an empty or null text reads back as a null
        // alert.
        alert = TextUtils.isEmpty(alertText) ? null : Uri.parse(alertText);
    }

    /**
     * The days of the week an alarm repeats on, one bit each, Monday (0) to Sunday (6); 127 is every day and 0 means
     * the alarm goes off once.
     */
    public static final class RepeatDays {
        private int days;

        public RepeatDays(int days) {
            this.days = days;
        }

        public int getCoded() {
            return days;
        }

        public void copyFrom(RepeatDays other) {
            days = other.days;
        }

        /**
         * day runs from 0 (Monday) to 6 (Sunday). Setting a day that is already set, or clearing
         * one that is clear, changes nothing.
         */
        public void setDay(int day, boolean set) {
            if (set) {
                days |= 1 << day;
            } else {
                days &= ~(1 << day);
            }
        }

        public boolean isSet(int day) {
            return (days & (1 << day)) != 0;
        }

        public boolean[] getSelectedDays() {
            boolean[] selected = new boolean[7];
            for (int i = 0; i < 7; i++) {
                selected[i] = isSet(i);
            }
            return selected;
        }

        /** Days from the day of c to the next day the alarm repeats on (0 on such a day, or when it never repeats). */
        int daysToNext(Calendar c) {
            if (days == 0) {
                return 0;
            }
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Adding 5 modulo 7 maps Monday (2)
            // to 0 and Sunday (1) to 6.
            int today = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
            int count = 0;
            // For example, with only Wednesday (2) set and c on a Friday (4), the count stops at
            // 5, because (4 + 5) % 7 = 2.
            while (!isSet((today + count) % 7)) {
                count++;
            }
            return count;
        }

        /** The short names of the days, Monday first; "every day" for all seven, and "never" (or "") for none. */
        public String toSummary(Context context, boolean showNever) {
            if (days == 0) {
                return showNever ? context.getString(com.altatro.dict.R.string.alarm_repeat_never) : "";
            }
            if (days == 0x7f) {
                return context.getString(com.altatro.dict.R.string.alarm_repeat_every_day);
            }
            String[] shortNames = new DateFormatSymbols().getShortWeekdays();
            StringBuilder summary = new StringBuilder();
            for (int i = 0; i < 7; i++) {
                if (isSet(i)) {
                    if (summary.length() > 0) {
                        summary.append(", ");
                    }
                    // Calendar's days run Sunday (1) to Saturday (7); index 0 here is Monday (2)
                    summary.append(shortNames[(i + 1) % 7 + 1]);
                }
            }
            return summary.toString();
        }
    }
}
