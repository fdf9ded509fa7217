/*
 * Receives int bookmark progress updates and a separate finished signal.
 */
package app.recite.callbacks;

public interface ProgressListener {
    void onProgress(int bookmark);

    void onFinished();
}
