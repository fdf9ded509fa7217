/*
 * Internal listener told of either a task's completion or its cancellation.
 */
package app.task;

import app.meta.NonNull;

interface CompletionListener<TResult> {
    public void onComplete(@NonNull Task task);

    public void onCancel();
}
