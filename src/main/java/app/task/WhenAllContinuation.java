/*
 * Continuation that ignores its input and returns Tasks.forResult of a new list holding the held
 * tasks themselves, not their results.
 */
package app.task;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import annotation.NonNull;

final class WhenAllContinuation implements Continuation {
    final Collection tasks;

    WhenAllContinuation(Collection tasks) {
        this.tasks = tasks;
    }

    @Override
    public final Object then(@NonNull Task task) throws Exception {
        List results = new ArrayList();
        // The copy is taken when then runs, so later changes to the collection do not reach the
        // result.
        results.addAll(this.tasks);
        return Tasks.forResult(results);
    }
}
