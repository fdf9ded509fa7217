/*
 * Keeps two independent exact wake-up alarms, chosen in each method by a boolean, each with its
 * own enabled flag and "hour:minute" time in default shared preferences. Both setters store a
 * value and then call rescheduleAll, which cancels each alarm and re-arms it from the stored
 * settings only when it is enabled and exact alarms are allowed. The two alarms use different
 * broadcast actions and request codes, so their PendingIntents stay separate, and isAlarmIntent
 * lets a receiver tell them apart. Only the false alarm also honours
 * NativeSettings.isSkippedToday.
 */
package app.speech3;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.altatro.dict.NativeSettings;

import java.util.Calendar;

import app.callback.EncodedStrings;
import app.callback.StringDecoder;

public class AlarmScheduler {

    /**
     * Broadcast actions for the true and false alarms; buildPendingIntent and isAlarmIntent both
     * read them, so the sending and matching sides stay consistent.
     */
    private static final String enableAction = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String disableAction = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Fallback times that getAlarmTime writes back when the stored time is missing or fails its
     * pattern check.
     */
    private static final String enabledValue = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String disabledValue = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int STATE_ON = 1;
    private static final int STATE_OFF = 0;

    /**
     * Writes the chosen alarm's enabled flag, then rebuilds both alarms so the change takes effect
     * at once.
     */
    public static void setAlarmEnabled(Context context, boolean isEnabling, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(isEnabling ? StringDecoder.decode(new byte[]{}, new byte[]{}) : EncodedStrings.secondaryAlarmEnabledKey, value).apply();
        rescheduleAll(context);
    }

    /**
     * Exact-alarm permission only exists from API 31, so older releases are treated as allowed; a
     * missing AlarmManager counts as not allowed.
     */
    public static boolean canScheduleExactAlarms(Context context) {
        if (Build.VERSION.SDK_INT < 31) {
            return true;
        } else {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return alarmManager != null && alarmManager.canScheduleExactAlarms();
        }
    }

    public static void cancelAlarm(Context context, boolean enable) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // If this returns null, or no AlarmManager is available, nothing is cancelled; otherwise
        // both the scheduled alarm and the PendingIntent itself are cancelled.
        PendingIntent alarmIntent = buildPendingIntent(context, enable, 536870912);
        if (alarmManager != null && alarmIntent != null) {
            alarmManager.cancel(alarmIntent);
            alarmIntent.cancel();
        }
    }

    /**
     * Request code 0 for the true alarm and 1 for the false one, together with distinct actions,
     * keep the two PendingIntents apart; the package restriction limits the broadcast to this app,
     * and additionalFlags are combined with the fixed per-alarm flags.
     */
    private static PendingIntent buildPendingIntent(Context context, boolean enable, int additionalFlags) {
        Intent intent = new Intent(enable ? enableAction : disableAction);
        intent.addFlags(32);
        intent.setPackage(context.getPackageName());
        return PendingIntent.getBroadcast(context, enable ? 0 : 1, intent, (enable ? 33554432 : 67108864) | additionalFlags);
    }

    /**
     * Repairs before returning: a missing or non-matching value is replaced by the default and
     * that default is persisted, so later reads and scheduleAlarm see the same value.
     */
    public static String getAlarmTime(Context context, boolean enable) {
        String key = enable ? StringDecoder.decode(new byte[]{}, new byte[]{}) : EncodedStrings.secondaryAlarmTimeKey;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String defaultTime = enable ? enabledValue : disabledValue;
        String timeStr = prefs.getString(key, null);
        if (timeStr == null || !timeStr.matches(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, defaultTime).apply();
            timeStr = defaultTime;
        }

        return timeStr;
    }

    /**
     * defaultValue applies only when the key was never written; isAlarmEnabled passes false.
     */
    public static boolean getAlarmEnabled(Context context, boolean enable, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(enable ? StringDecoder.decode(new byte[]{}, new byte[]{}) : EncodedStrings.secondaryAlarmEnabledKey, defaultValue);
    }

    public static boolean isAlarmEnabled(Context context, boolean enable) {
        return getAlarmEnabled(context, enable, false);
    }

    /**
     * A null intent, or one whose action differs from the chosen alarm's action, gives false.
     */
    public static boolean isAlarmIntent(Intent intent, boolean enable) {
        String action = enable ? enableAction : disableAction;
        return intent != null && action.equals(intent.getAction());
    }

    /**
     * timeString must split into at least two integer parts, hour first and minute second; any
     * parse or indexing failure is caught and printed, leaving the alarm unscheduled.
     */
    private static void scheduleAlarm(Context context, boolean enable, String timeString) {
        try {
            String[] timeParts = timeString.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Calendar now = Calendar.getInstance();
            int targetHour = Integer.parseInt(timeParts[0]);
            int targetMinute = Integer.parseInt(timeParts[1]);
            // The hour is read before the calendar is moved, to detect the early-morning case
            // below.
            int currentHour = now.get(11);
            now.set(11, targetHour);
            now.set(12, targetMinute);
            now.set(13, 0);
            now.set(14, 0);
            // Worked case: at 01:30 with a 07:00 target, 1 < 3 and 7 >= 3, so the skip-today flag
            // does not delay the false alarm; at 10:00 with a 22:00 target the same flag would
            // move it to the next day.
            boolean isTimeChangingRollover = currentHour < 3 && targetHour >= 3;
            // The calendar is advanced once when today's target has already passed, or, for the
            // false alarm, when today is skipped outside the early-morning case.
            if (now.before(Calendar.getInstance()) || !enable && NativeSettings.isSkippedToday() && !isTimeChangingRollover) {
                now.add(5, 1);
            }

            AlarmManager alarmManager = (AlarmManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Built with a different extra flag from cancelAlarm's lookup; since rescheduleAlarm
            // has just cancelled the old one, this is the PendingIntent handed to AlarmManager.
            PendingIntent pendingIntent = buildPendingIntent(context, enable, 134217728);
            // Without exact-alarm permission nothing is set and no error is raised.
            if (alarmManager != null && canScheduleExactAlarms(context)) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, now.getTimeInMillis(), pendingIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The time is stored without validation; if this alarm is enabled, the rescheduleAll call
     * reads it through getAlarmTime, which swaps a malformed value for the default.
     */
    public static void setAlarmTime(Context context, boolean isPr, String time) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(isPr ? StringDecoder.decode(new byte[]{}, new byte[]{}) : EncodedStrings.secondaryAlarmTimeKey, time).apply();
        rescheduleAll(context);
    }

    /**
     * The true alarm is active whenever enabled; the false one also needs today not to be skipped.
     */
    public static boolean isAlarmActive(Context context, boolean enable) {
        return isAlarmEnabled(context, enable) && (enable || !NativeSettings.isSkippedToday());
    }

    public static void rescheduleAll(Context context) {
        rescheduleAlarm(context, true);
        rescheduleAlarm(context, false);
    }

    /**
     * Cancelling first means a disabled alarm, or one whose permission was withdrawn, leaves
     * nothing armed, and a changed time never leaves the old trigger behind.
     */
    private static void rescheduleAlarm(Context context, boolean enable) {
        cancelAlarm(context, enable);
        if (isAlarmEnabled(context, enable) && canScheduleExactAlarms(context)) {
            String time = getAlarmTime(context, enable);
            scheduleAlarm(context, enable, time);
        }

    }
}
