// Stand-in for Play services' failed-result holder (client library internals, not rebuilt here):
// the pending result that ResultTransform.createFailedResult hands back for a failed status. It
// keeps the status and, like ThrowingPendingResult, refuses every other use.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

import apiinternal.ThrowingPendingResult;
import app.api.Result;
import app.api.ResultCallback;

public final class z_2<R extends Result> extends ThrowingPendingResult<Result, R> {
    private final Status status;

    public z_2(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    @Override
    public void setResultCallback(ResultCallback<? super R> callback) {
        throw new UnsupportedOperationException("failed with " + status);
    }
}
