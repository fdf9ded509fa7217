// Stand-in for Play services' API-call base (client library internals, not rebuilt here): only the
// call type that GoogleApiClient.enqueue/execute and ApiClient take. No project code calls a member.
package com.google.android.gms.common.api.internal;

import app.api.Api;
import app.api.Result;

public abstract class new_ {
    private new_() {
    }

    /** One API call that a client queues and runs, giving a result of type R. */
    public abstract static class for_<R extends Result, A extends Api.ApiOptionsBase> {
    }
}
