/*
 * Posts the system notification of one book's download, titled with the book's name from AppPrefs
 * or a default string. The short constructor posts a progress bar at once; the message constructor
 * waits for show(). Every notifier of the same book uses the same notification id, so
 * updateProgress, show and cancel replace or remove one notification.
 */
package com.altatro.recite.support.service.download;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.altatro.recite.AppResources;
import com.altatro.recite.support.entities.BookEntity;
import com.altatro.recite.util.AppPrefs;

import app.speech3.NotificationHelper;

/**
 * The notification of one book download: its progress while it runs, or a message (such as a failure) shown once.
 * Each book has its own notification.
 */
public class DownloadNotifier {
    private final NotificationManager notificationManager;
    private final Context context;
    private final int notificationId;
    private final String title;
    private final String message;

    /** A progress notification, shown at 0%. */
    public DownloadNotifier(DownloadTask task, Context context) {
        this(task, context, null);
        updateProgress(0);
    }

    /** A notification that shows message once show() is called. */
    public DownloadNotifier(DownloadTask task, Context context, String message) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The same book id always gives the same id, so a later failure message for the book
        // replaces its progress bar.
        this.notificationId = String.valueOf(task.getBookId()).hashCode();
        BookEntity book = AppPrefs.getInstance().getBook(task.getBookId());
        this.title = book != null && book.name != null ? book.name
                : context.getString(AppResources.StringRes.download_book_title);
        this.message = message;
    }

    private NotificationCompat.Builder builder() {
        String channelId = NotificationHelper.getDefaultChannelId();
        // The channel is set up before each builder, because newer Android versions need it to
        // exist before posting to it.
        NotificationHelper.createChannel(context, notificationManager, channelId,
                NotificationHelper.getPreferredChannelId(), true);
        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(title);
    }

    public void updateProgress(int percent) {
        // With a maximum of 100 the percent is drawn as a determinate bar, e.g. 40 fills two
        // fifths.
        notificationManager.notify(notificationId, builder().setProgress(100, percent, false).build());
    }

    public void show() {
        // Auto-cancel removes the message once the user taps it.
        notificationManager.notify(notificationId, builder().setContentText(message).setAutoCancel(true).build());
    }

    public void cancel() {
        notificationManager.cancel(notificationId);
    }
}
