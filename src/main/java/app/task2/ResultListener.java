/*
 * Callback that reports whether an operation succeeded, together with its result value.
 */
package app.task2;

public interface ResultListener<T> {
    void onResult(boolean success, T result);
}
