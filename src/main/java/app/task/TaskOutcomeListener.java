/*
 * Combines the success, failure and cancel callbacks into one type, which BlockingListener
 * implements.
 */
package app.task;

interface TaskOutcomeListener<T> extends OnSuccessListener<T>, OnFailureListener, OnCanceledListener {
}
