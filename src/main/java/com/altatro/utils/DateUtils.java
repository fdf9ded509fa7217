package com.altatro.utils;

import android.text.format.DateFormat;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Dates as the lists show them, and the time zone as requests send it.
 */
public class DateUtils {

    /** "today", "1 day ago", "n days ago" within a week, else the date (yyyy-MM-dd). */
    public static String formatDaysAgo(long millis) {
        // Whole days, rounded down: 47 hours ago gives 1, and 23 hours gives 0 even across
        // midnight. A future time gives a negative count, shown as "today".
        long days = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - millis);
        if (days <= 0) {
            return "today";
        }
        if (days < 7) {
            return days == 1 ? "1 day ago" : days + " days ago";
        }
        // Seven days or more shows the date in the device's time zone.
        return DateFormat.format("yyyy-MM-dd", new Date(millis)).toString();
    }

    /** The time was more than the given number of days ago. */
    public static boolean isOlderThanDays(long millis, int days) {
        // The comparison is strict: exactly 7 days ago is not older than 7.
        return System.currentTimeMillis() - millis > TimeUnit.DAYS.toMillis(days);
    }

    /** The device's offset from UTC in hours now, such as "8" or "-5.5". */
    public static String getTimeZoneOffsetHours() {
        int offset = TimeZone.getDefault().getOffset(System.currentTimeMillis());
        // The offset is in ms and includes any daylight saving now. +05:30 is 19800000, not a
        // whole hour, so it gives "5.5"; +08:00 gives "8"; +05:45 rounds to "5.8".
        if (offset % 3600000 == 0) {
            return String.valueOf(offset / 3600000);
        }
        return String.format(Locale.US, "%.1f", offset / 3600000.0);
    }
}
