package app.task;

/**
 * Combines the three outcome listeners so one object can follow every way a task ends.
 */
interface TaskOutcomeListener<T> extends OnSuccessListener2<T>, OnFailureListener2, OnCanceledListener {
}
