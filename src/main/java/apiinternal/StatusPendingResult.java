/*
 * A BasePendingResult whose failed result is the Status itself. Both constructors only hand their
 * argument to the superclass.
 */
package apiinternal;

import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import app.annotation.InternalApi;
import app.api.GoogleApiClient;
import app.api.Result;
import app.meta.NonNull;

/**
 * Specialization of {@link BasePendingResult} type for results represented by only a status code.
 */
@InternalApi
public
class StatusPendingResult extends BasePendingResult
{
    @Override
    @NonNull
    protected final
    Result createFailedResult(@NonNull final Status status) {
        // No wrapper is built, so the failed result and the given status are the same object.
        return status;
    }

    @Deprecated
    public
    StatusPendingResult(final @NonNull Looper looper) {
        super(looper);
    }

    @InternalApi
    public
    StatusPendingResult(@NonNull final GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }
}
