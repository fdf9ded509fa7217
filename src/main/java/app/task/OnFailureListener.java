/*
 * A single-method callback for a task that ended with an exception.
 */
package app.task;

import annotation.NonNull;

public interface OnFailureListener {
    /**
     * Receives the failure cause; the shown relay passes it through wrapException first.
     */
    void onFailure(@NonNull Exception exception);
}
