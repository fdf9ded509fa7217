package notification;

import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Notification building under the name that the code imports; hands on to androidx.core's NotificationCompat.
 */
public final class NotificationBuilderHost {
    private NotificationBuilderHost() {
    }

    /** NotificationCompat.Builder whose setters that its callers chain keep this type. */
    public static class Builder extends NotificationCompat.Builder {
        public Builder(Context context, String channelId) {
            // channelId goes to NotificationCompat, which ignores it on releases before Android 8.
            super(context, channelId);
        }

        /**
         * Each override returns this as Builder, so a chain keeps this type; setters not
         * overridden here return the base type.
         */
        @Override
        public Builder setSmallIcon(int icon) {
            super.setSmallIcon(icon);
            return this;
        }

        @Override
        public Builder setContentTitle(CharSequence title) {
            super.setContentTitle(title);
            return this;
        }

        @Override
        public Builder setContentIntent(PendingIntent intent) {
            super.setContentIntent(intent);
            return this;
        }

        @Override
        public Builder setProgress(int max, int progress, boolean indeterminate) {
            super.setProgress(max, progress, indeterminate);
            return this;
        }
    }
}
