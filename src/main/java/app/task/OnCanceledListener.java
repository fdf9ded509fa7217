/*
 * Public callback invoked when a task is canceled.
 */
package app.task;

public interface OnCanceledListener {
    public void onCanceled();
}
