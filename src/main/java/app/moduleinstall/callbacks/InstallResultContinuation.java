/*
 * Acts as a success continuation. The result of the previous task is ignored, and the outcome
 * depends only on what the shared AtomicReference holds when then runs.
 */
package app.moduleinstall.callbacks;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import api.ApiException;
import task.SuccessContinuation;
import app.task.Task;
import app.task.Tasks;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Returns the {@link ModuleInstallResponse} held by the reference, or fails with an
 * {@link ApiException} when none was stored.
 */
public final class InstallResultContinuation implements SuccessContinuation {
    public final AtomicReference reference;

    public InstallResultContinuation(AtomicReference reference) {
        this.reference = reference;
    }

    @Override
    public final Task then(Object result) {
        int i = com.google.android.gms.common.moduleinstall.internal.catch_.OooOOO;
        // A null reference gives a failed task carrying an ApiException built from
        // Status.o0O0oo00. Otherwise the stored value is cast to ModuleInstallResponse, which
        // throws if another type was stored.
        if (this.reference.get() != null) {
            return Tasks.forResult((ModuleInstallResponse) this.reference.get());
        }
        return Tasks.forException(new ApiException(Status.o0O0oo00));
    }
}
