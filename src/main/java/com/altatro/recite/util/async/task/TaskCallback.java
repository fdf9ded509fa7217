package com.altatro.recite.util.async.task;

/** Work for a BackgroundTask: doInBackground runs on a worker thread, onPostExecute gets its result there too. */
public interface TaskCallback {
    Object doInBackground();

    /**
     * Nothing moves to the main thread; UI updates must be posted by the callback itself.
     */
    void onPostExecute(Object result);
}
