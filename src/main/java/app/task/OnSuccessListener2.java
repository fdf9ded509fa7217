package app.task;

/**
 * Receives the result of a successful task.
 */
public interface OnSuccessListener2<TResult> {
    public void onSuccess(TResult result);
}
