/*
 * Continuation that turns a false Boolean task result into an ApiException with status 13. When
 * the result is true, it returns null.
 */
package apiinternal;

import com.google.android.gms.common.api.Status;

import annotation.NonNull;
import api.ApiException;
import app.task.Continuation;
import app.task.Task;

final class UnregisterCheck implements Continuation {

    @Override
    public final Object then(@NonNull Task task) throws Exception {
        if (!((Boolean) task.getResult()).booleanValue()) {
            throw new ApiException(new Status(13, "listener already unregistered"));
        }
        return null;
    }
}
