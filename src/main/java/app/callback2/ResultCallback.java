/*
 * Reports a cancel, or an error or success value of one type T.
 */
package app.callback2;

public interface ResultCallback<T> {
    void onCancel();

    void onError(T failure);

    void onSuccess(T success);
}
