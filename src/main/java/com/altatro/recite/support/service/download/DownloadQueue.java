package com.altatro.recite.support.service.download;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.altatro.recite.support.entities.BookEntity;
import com.altatro.recite.util.AppInfo;
import com.altatro.recite.util.BookDownloader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The books whose images wait to be downloaded, first come first served; DownloadService works through them. The
 * queue is saved on every change, so a download that was stopped resumes after a restart.
 */
public final class DownloadQueue {
    private static final String KEY_QUEUE = "key_recite_download_queue";
    private static final String IMAGES_FILE = "images.db";

    /**
     * Guarded by the DownloadQueue.class lock, which the synchronized static methods take.
     */
    private static final List<DownloadTask> tasks = new ArrayList<>();
    private static SharedPreferences preferences;

    private DownloadQueue() {
    }

    /** Loads the queue that was saved before. */
    public static synchronized void init(Context context) {
        // The application context keeps this static field from holding on to an Activity.
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        // Cleared first so that calling init again replaces the list rather than adding to it.
        tasks.clear();
        String json = preferences.getString(KEY_QUEUE, null);
        if (json != null) {
            // Gson skips the transient notifier, so restored tasks have none. Malformed saved text
            // throws JsonSyntaxException.
            List<DownloadTask> saved = new Gson().fromJson(json, new TypeToken<List<DownloadTask>>() {
            }.getType());
            if (saved != null) {
                tasks.addAll(saved);
            }
        }
    }

    /** Queues the image file of book (once per book) and starts the service. */
    public static void addBook(Context context, BookEntity book) {
        if (book == null || book.id == null) {
            return;
        }
        synchronized (DownloadQueue.class) {
            if (preferences == null) {
                init(context);
            }
            // One task per book; adding a book that is already queued only runs resume.
            if (findTask(book.id) == null) {
                String url = BookDownloader.fileUrl(book.id, IMAGES_FILE);
                File file = new File(AppInfo.getBookFile(book.id), IMAGES_FILE);
                tasks.add(new DownloadTask(book.id, url, file.getPath()));
                save();
            }
        }
        // Runs outside the lock, so startService is never called while the queue is locked.
        resume(context);
    }

    /** The first task in the queue, or null when the queue is empty. */
    public static synchronized DownloadTask nextTask() {
        return tasks.isEmpty() ? null : tasks.get(0);
    }

    public static synchronized DownloadTask findTask(String bookId) {
        for (DownloadTask task : tasks) {
            if (task.getBookId() != null && task.getBookId().equals(bookId)) {
                return task;
            }
        }
        return null;
    }

    public static void markFailed(DownloadTask task) {
        // Only the state changes here; the task stays queued, and the new state is saved with the
        // next change.
        task.setResult(DownloadService.STATE_FAILED);
    }

    public static synchronized void remove(DownloadTask task) {
        tasks.remove(task);
        save();
    }

    /** Saves the queue with the task's progress and size. */
    public static synchronized void update(DownloadTask task) {
        // The task is already in the list, so saving the list stores its progress and size.
        save();
    }

    /** Starts the service while tasks wait. */
    public static void resume(Context context) {
        if (nextTask() != null) {
            // Only while a task waits. If the service is already running, it receives another
            // start command.
            context.startService(new Intent(context, DownloadService.class));
        }
    }

    private static void save() {
        if (preferences != null) {
            // apply writes in the background. Before init, preferences is null and nothing is
            // saved.
            preferences.edit().putString(KEY_QUEUE, new Gson().toJson(tasks)).apply();
        }
    }
}
