// Stand-in for Play services' API-call base (BaseImplementation; client library internals, not rebuilt here): the
// call that GoogleApiClient.enqueue/execute and ApiClient take, a pending result that the API manager (case_) runs
// or fails. A call made for an Api runs as doExecute on that Api's connected client; a service callback hands the
// call's result back through ResultHolder.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.api.Api;
import app.api.GoogleApiClient;
import app.api.Result;

public abstract class new_ {
    private new_() {
    }

    /** Takes the result of a call from the service's callback. */
    public interface ResultHolder<R> {
        void OooO00o(R result);
    }

    /** One API call that a client queues and runs, giving a result of type R. */
    public abstract static class for_<R extends Result, A extends Api.ApiOptionsBase> extends BasePendingResult<R>
            implements ResultHolder<R> {
        private boolean queued;

        protected for_(GoogleApiClient client) {
            super(client);
        }

        /** A call made for this Api through the client. */
        protected for_(Api<?> api, GoogleApiClient client) {
            super(client);
        }

        /** Runs the call on the connected client of its Api. */
        protected void doExecute(A client) throws RemoteException {
        }

        /** Marks the call as handed to the manager (ApiClient does this before queueing it). */
        public final void OooOOoo() {
            this.queued = true;
        }

        /** Ends the call with the failed result for this status. */
        public final void OooOo(Status status) {
            setResult(createFailedResult(status));
        }

        @Override
        public final void OooO00o(R result) {
            setResult(result);
        }
    }
}
