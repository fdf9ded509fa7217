package com.altatro.recite.util.async.task;

/**
 * One piece of background work of the recite screens: tells a TaskCallback2 that it starts, runs the callback's
 * work and hands the result to it. An exception in the work ends the task with a null result.
 */
public class BackgroundTask implements Runnable {
    private final TaskCallback callback;
    private volatile boolean cancelled;

    public BackgroundTask(TaskCallback callback) {
        this.callback = callback;
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void run() {
        // A task cancelled before it starts runs nothing; one cancelled while working still
        // finishes the work, but its result is dropped.
        if (cancelled) {
            return;
        }
        if (callback instanceof TaskCallback2) {
            ((TaskCallback2) callback).onPreExecute();
        }
        Object result = null;
        try {
            result = callback.doInBackground();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!cancelled) {
            callback.onPostExecute(result);
        }
    }
}
