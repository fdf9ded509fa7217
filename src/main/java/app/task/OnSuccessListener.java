/*
 * Implemented by both continuation completions to pass a result on to their pending task.
 */
package app.task;

/**
 * Receives the result of a successful task.
 */
public interface OnSuccessListener<TResult> {
    public void onSuccess(TResult result);
}
