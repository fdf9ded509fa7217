/*
 * Extends ResultCallback with a progress hook that receives current and total counts.
 */
package app.task2;

import app.callback.ResultCallback;

public interface RequestBuilder<T> extends ResultCallback<T> {
    void onProgress(long current, long total);
}
