/*
 * Public callback that receives a task once it has completed.
 */
package app.task;

import app.meta.NonNull;

public interface OnCompleteListener<TResult> {
    public void onComplete(@NonNull Task<TResult> task);
}
