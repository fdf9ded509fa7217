/*
 * Continuation that ignores its input task and returns a new list of the held tasks' getResult
 * values, in the collection's iteration order.
 */
package app.task;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import annotation.NonNull;

final class CollectResultsContinuation implements Continuation {
    final Collection tasks;

    CollectResultsContinuation(Collection tasks) {
        this.tasks = tasks;
    }

    @Override
    public final Object then(@NonNull Task task) throws Exception {
        List results = new ArrayList();
        for (Task result : (Collection<Task>) this.tasks) {
            // If any getResult call throws, the exception leaves then and no list is returned.
            results.add(result.getResult());
        }
        return results;
    }
}
