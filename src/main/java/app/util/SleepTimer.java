package app.util;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.preference.PreferenceManager;

import java.util.Timer;
import java.util.TimerTask;

import broadcast.LocalBroadcastHelper;
import app.callback.BaseStrings;
import app.codec.Decryptor;
import app.env.EnvironmentCheck;
import app.env.EuApplication;

/**
 * App sleep timer helper class.
 */
public class SleepTimer {

    /**
     * The number of seconds in a minute.
     */
    public static final long SECONDS_PER_MINUTE = 60;
    /**
     * The default custom mode duration, in seconds.
     */
    public static final long DEFAULT_DURATION = SECONDS_PER_MINUTE * 30;

    /**
     * The current sleep timer mode.
     * 0 - off
     * 1 - 15 minutes
     * 2 - 30 minutes
     * 3 - 45 minutes
     * 4 - 1 hour
     * 5 - 1 hour 30 minutes
     * 6 - custom timer
     */
    public static int mode = 0;

    public static long customDuration;
    /**
     * The remaining number of seconds of the countdown.
     */
    public static int remainingSeconds = 0;
    private static boolean paused = false;
    protected static TimerTask timerTask;
    protected static Timer timer;

    public static void reset(Context con) {
        PreferenceManager.getDefaultSharedPreferences(con).edit().putInt(Decryptor.decrypt(new byte[]{}, new byte[]{}), 0).apply();
        cancelTimers(false);
    }

    /**
     * Stores the next preset sleep timer mode; modes 5 to 7 go back to off.
     */
    public static void nextMode() {
        int mode = EuApplication.preferences.getInt(Decryptor.decrypt(new byte[]{}, new byte[]{}), 0);
        int nextMode = (mode + 1) % 5;
        if (mode == 5 || mode == 6 || mode == 7) {
            nextMode = 0;
        }

        EuApplication.preferences.edit().putInt(Decryptor.decrypt(new byte[]{}, new byte[]{}), nextMode).apply();
    }

    /**
     * Get the remaining time on the current sleep timer.
     *
     * @return String remaining time (hours, minutes and seconds)
     */
    public static String getRemainingText() {
        // Get the number of hours in the current remaining seconds.
        int hours = (remainingSeconds / (int) SECONDS_PER_MINUTE / (int) SECONDS_PER_MINUTE);

        // Calculate the total number of seconds representing hours and subtract it from the total remaining seconds to
        // obtain the total number of minutes.
        int minutes = ((remainingSeconds - (hours * (int) SECONDS_PER_MINUTE * (int) SECONDS_PER_MINUTE)) / (int) SECONDS_PER_MINUTE);

        // Calculate the total number of seconds representing the number of hours and minutes and subtract it from the total
        // number of remaining seconds to obtain the total number of seconds.
        int seconds = remainingSeconds - (minutes * (int) SECONDS_PER_MINUTE) - (hours * (int) SECONDS_PER_MINUTE * (int) SECONDS_PER_MINUTE);

        String hoursText = String.valueOf(hours);
        hoursText = (hours < 10) ? Decryptor.decrypt(new byte[]{}, new byte[]{}) + hours : hoursText;

        String minutesText = String.valueOf(minutes);
        minutesText = (minutes < 10) ? Decryptor.decrypt(new byte[]{}, new byte[]{}) + minutes : minutesText;

        String secondsText = String.valueOf(seconds);
        secondsText = (seconds < 10) ? Decryptor.decrypt(new byte[]{}, new byte[]{}) + seconds : secondsText;

        return hoursText + Decryptor.decrypt(new byte[]{}, new byte[]{}) + minutesText + Decryptor.decrypt(new byte[]{}, new byte[]{}) + secondsText;
    }

    /**
     * Pause the current sleep timer without disabling it.
     */
    public static void pause() {
        paused = true;
    }

    /**
     * (Re-)Start the sleep timer.
     */
    public static void start(final Context con, Class<?> serviceClass) {
        paused = false;
        try {
            int mode = EuApplication.preferences.getInt(Decryptor.decrypt(new byte[]{}, new byte[]{}), 0);

            // if custom mode selected, set the custom duration to the custom duration preference, or
            // use the default duration.
            if (mode == 6) {
                long timer = EuApplication.preferences.getLong(Decryptor.decrypt(new byte[]{}, new byte[]{}), DEFAULT_DURATION);

                // don't reschedule if the custom timer is already running with the same duration
                if (SleepTimer.mode == mode && remainingSeconds > 0 && customDuration == timer) {
                    return;
                }
                customDuration = timer;
            } else if (mode == SleepTimer.mode) {
                return;
            }

            // cancel the current timer and wait for the next one
            cancelTimers(mode != 0);

            // Schedule the countdown for the selected duration, in seconds.
            switch (mode) {
                case 1: // 15 minutes
                    scheduleCountdown(con, (int) SECONDS_PER_MINUTE * 15);
                    break;
                case 2: // 30 minutes
                    scheduleCountdown(con, (int) SECONDS_PER_MINUTE * 30);
                    break;
                case 3: // 45 minutes
                    scheduleCountdown(con, (int) SECONDS_PER_MINUTE * 45);
                    break;
                case 4: // 1 hour
                    scheduleCountdown(con, (int) SECONDS_PER_MINUTE * 60);
                    break;
                case 5: // 1 hour 30 minutes
                    scheduleCountdown(con, (int) SECONDS_PER_MINUTE * 90);
                    break;
                case 6: // custom mode
                    scheduleCountdown(con, (int) customDuration);
                    break;
            }

            SleepTimer.mode = mode;
            if (EnvironmentCheck.hasMarkerStringE(con)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Intent intent = new Intent(con, serviceClass);
                    intent.setAction(BaseStrings.tingRefreshAction);
                    con.startForegroundService(intent);
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void startWithoutService(Context context) {
        start(context, null);
    }

    /**
     * Schedule the sleep this many seconds in the future.
     */
    protected static void scheduleCountdown(final Context con, int durationInSeconds) {
        // The task ticks once per remaining second; the tick period is stretched so that
        // the whole countdown lasts a little longer than the duration itself.
        customDuration = durationInSeconds;
        durationInSeconds = Math.max(1, durationInSeconds);
        SleepTimer.remainingSeconds = durationInSeconds;

        // extra minutes: a tenth of the duration, rounded up and capped at five above ten minutes
        double extraMinutes = durationInSeconds * 0.1 / 60.0;
        if (durationInSeconds > 600) {
            extraMinutes = Math.min(5.0, Math.ceil(extraMinutes));
        }

        // calculate actual timer period
        int period = (int) ((durationInSeconds + extraMinutes * 60.0) * 1000.0 / durationInSeconds);

        timerTask = new TimerTask() {
            public void run() {
                if (!paused) {
                    SleepTimer.remainingSeconds -= 1;
                }
                if (SleepTimer.remainingSeconds == 0) {
                    cancelTimers(false);
                    EuApplication.preferences.edit().putInt(Decryptor.decrypt(new byte[]{}, new byte[]{}), 0).apply();
                    LocalBroadcastHelper.getInstance(con).sendBroadcast(new Intent(Decryptor.decrypt(new byte[]{}, new byte[]{})));
                }
            }
        };
        timer.schedule(timerTask, period, period);
    }

    /**
     * Cancels current timers and clears the remaining seconds and the mode. If recreate is true, a new timer is created.
     */
    public static void cancelTimers(boolean recreate) {
        try {
            if (timerTask != null) {
                timerTask.cancel();
            }
            if (timer != null) {
                timer.cancel();
            }
            remainingSeconds = 0;
            mode = 0;
            if (recreate) {
                timer = new Timer();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
