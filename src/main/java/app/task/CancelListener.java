/*
 * Callback run when a cancellation token is canceled.
 */
package app.task;

public interface CancelListener {
    public void onCanceled();
}
