package app.util;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date helpers: day keys ("yyyyMMdd"), display dates ("yyyy-MM-dd"), relative times and the time-zone offset that
 * the app sends to its servers.
 */
public final class DateUtils {
    private static final String DAY_PATTERN = "yyyy-MM-dd";
    private static final String DAY_KEY_PATTERN = "yyyyMMdd";
    /** A study day starts at this hour: until then, the day before counts. */
    private static final int DAY_START_HOUR = 4;
    /**
     * These are fixed-length units, so a 23- or 25-hour daylight-saving day still counts as 24
     * hours.
     */
    private static final long MINUTE = 60_000L, HOUR = 60 * MINUTE, DAY = 24 * HOUR;

    private DateUtils() {
    }

    private static String format(String pattern, Date date) {
        // A new formatter is made per call because SimpleDateFormat is not thread-safe. Locale.US
        // keeps the digits ASCII.
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /** Minutes, hours or days ago for recent times; the date (with the time unless dateOnly) for older ones. */
    public static String formatRelativeTime(long time, boolean dateOnly) {
        long diff = System.currentTimeMillis() - time;
        // A future time from clock skew reads as "just now" rather than as a negative count.
        if (diff < 0) {
            diff = 0;
        }
        if (diff < MINUTE) {
            return "just now";
        } else if (diff < HOUR) {
            return diff / MINUTE + " min ago";
        } else if (diff < DAY) {
            return diff / HOUR + " h ago";
        } else if (diff < 7 * DAY) {
            // Division truncates, so a gap of 3.5 days gives "3 days ago".
            return formatDaysAgo(diff / DAY);
        }
        return format(dateOnly ? DAY_PATTERN : DAY_PATTERN + " HH:mm", new Date(time));
    }

    private static String formatDaysAgo(long days) {
        return days == 1 ? "1 day ago" : days + " days ago";
    }

    /** Whole days from the given time to now, as text. */
    public static String formatDaysSince(Context context, long time) {
        Date then = clearTimeOfDay(new Date(time));
        Date today = clearTimeOfDay(new Date());
        // Rounding absorbs daylight-saving days: 47 hours / 24 = 1.96 rounds to 2. Future times
        // clamp to "today".
        long days = Math.max(0, Math.round((today.getTime() - then.getTime()) / (double) DAY));
        return days == 0 ? "today" : formatDaysAgo(days);
    }

    /** The study day of the given time (now when null), which starts at DAY_START_HOUR, as "yyyy-MM-dd". */
    public static String formatShiftedDate(Date date) {
        long time = date == null ? System.currentTimeMillis() : date.getTime();
        // Shifting back four hours puts 02:30 on the 5th into the 4th's study day.
        return format(DAY_PATTERN, new Date(time - DAY_START_HOUR * HOUR));
    }

    /** The date of the given time (now when null) as "yyyy-MM-dd". */
    public static String getDateString(Date date) {
        return format(DAY_PATTERN, date == null ? new Date() : date);
    }

    /** The local time zone's offset from UTC in hours, as text ("8", "-5", "5.5"). */
    public static String getTimeZoneOffsetHours() {
        // The offset includes any daylight saving in effect right now, so it changes across the
        // year.
        int offset = TimeZone.getDefault().getOffset(System.currentTimeMillis());
        // Whole hours print without decimals: +8 h gives "8", while +5:30 gives "5.5".
        if (offset % HOUR == 0) {
            return String.valueOf(offset / HOUR);
        }
        return String.valueOf(offset / (double) HOUR);
    }

    public static boolean isToday(Date date) {
        // Compares formatted local dates, so the day boundary follows the default time zone.
        return getDateString(date).equals(getDateString(null));
    }

    /** The date itself on a weekday; the Friday before on a Saturday or Sunday. */
    public static Date getBusinessDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        if (day == Calendar.SATURDAY) {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        } else if (day == Calendar.SUNDAY) {
            calendar.add(Calendar.DAY_OF_MONTH, -2);
        }
        return calendar.getTime();
    }

    /** A time in milliseconds as "yyyy-MM-dd HH:mm". */
    public static String formatTime(long time) {
        return format(DAY_PATTERN + " HH:mm", new Date(time));
    }

    /** A time in milliseconds as the local date, "yyyy-MM-dd". */
    public static String formatLocalDate(long time) {
        return format(DAY_PATTERN, new Date(time));
    }

    /** A time in milliseconds as "yyyy-MM-dd HH:mm:ss". */
    public static String formatTimestamp(long time) {
        return format(DAY_PATTERN + " HH:mm:ss", new Date(time));
    }

    /** Now, as "yyyyMMddHHmmss" (for file names). */
    public static String formatNow() {
        return format("yyyyMMddHHmmss", new Date());
    }

    /** The same day at 00:00:00.000 local time. */
    public static Date clearTimeOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // HOUR_OF_DAY is used rather than HOUR, so afternoon times reset to midnight instead of
        // noon.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /** "yyyy-MM-dd" to the day key "yyyyMMdd"; empty when the text is no such date. */
    public static String toDayKeyString(String date) {
        // Null text also fails the check and yields the empty result.
        if (!matchesDatePattern(date)) {
            return "";
        }
        return date.replace("-", "");
    }

    /** Whether the text is a date written "yyyy-MM-dd". */
    public static boolean matchesDatePattern(String text) {
        // The regex demands a two-digit month and day, which the parser alone would not. The
        // non-lenient parse then rejects month 13 or February 30.
        if (text == null || !text.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return false;
        }
        SimpleDateFormat parser = new SimpleDateFormat(DAY_PATTERN, Locale.US);
        parser.setLenient(false);
        try {
            parser.parse(text);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /** The day key "yyyyMMdd" to "yyyy-MM-dd"; the text unchanged when it is no day key. */
    public static String convertDayKeyToDisplay(String dayKey) {
        // Only eight digits pass. The non-lenient parse then rejects impossible days, which return
        // the input unchanged.
        if (dayKey == null || !dayKey.matches("\\d{8}")) {
            return dayKey;
        }
        try {
            SimpleDateFormat parser = new SimpleDateFormat(DAY_KEY_PATTERN, Locale.US);
            parser.setLenient(false);
            return format(DAY_PATTERN, parser.parse(dayKey));
        } catch (ParseException e) {
            return dayKey;
        }
    }

    /** Monday 1 ... Sunday 7. */
    public static int getDayOfWeekIso(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        // Calendar counts Sunday as 1 through Saturday as 7, so Sunday moves to 7 and the other
        // days shift down by one.
        return day == Calendar.SUNDAY ? 7 : day - 1;
    }
}
