package app.compat;

import android.app.NotificationChannel;

// Outlined API-26 call: a new notification channel.
public class NotificationChannelFactory {
    /**
     * NotificationChannel needs API 26, so callers must check the SDK level first.
     */
    public static NotificationChannel create(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
