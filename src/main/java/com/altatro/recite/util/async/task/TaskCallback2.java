package com.altatro.recite.util.async.task;

/** A TaskCallback that is told before its work starts. */
public interface TaskCallback2 extends TaskCallback {
    /**
     * Runs on the worker thread right before doInBackground, unless the task was cancelled first.
     */
    void onPreExecute();
}
