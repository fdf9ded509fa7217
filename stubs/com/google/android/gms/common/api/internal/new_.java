// Stand-in for Play services' API-call base (client library internals, not rebuilt here): the call
// that GoogleApiClient.enqueue/execute and ApiClient take, a pending result that the API manager
// (case_) runs or fails.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

import app.api.Api;
import app.api.GoogleApiClient;
import app.api.Result;

public abstract class new_ {
    private new_() {
    }

    /** One API call that a client queues and runs, giving a result of type R. */
    public abstract static class for_<R extends Result, A extends Api.ApiOptionsBase> extends BasePendingResult<R> {
        private boolean queued;

        protected for_(GoogleApiClient client) {
            super(client);
        }

        /** Marks the call as handed to the manager (ApiClient does this before queueing it). */
        public final void OooOOoo() {
            this.queued = true;
        }

        /** Ends the call with the failed result for this status. */
        public final void OooOo(Status status) {
            setResult(createFailedResult(status));
        }
    }
}
