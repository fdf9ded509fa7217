// Stand-in for Play services' task API call (TaskApiCall; client library internals, not rebuilt here): the call
// type that ApiClient.submit/run/dispatchTask take; the API manager (case_) runs it. builder() makes one from the
// RemoteCall that runs it on the connected client and the features that the service must have.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.Feature;

import remote.RemoteCall;

public abstract class const_<A, TResult> {
    private final RemoteCall<A, ?> execute;
    private final Feature[] features;
    private final boolean autoResolveMissingFeatures;

    protected const_() {
        this(null, null, true);
    }

    private const_(RemoteCall<A, ?> execute, Feature[] features, boolean autoResolveMissingFeatures) {
        this.execute = execute;
        this.features = features;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures;
    }

    public static <A, TResult> Builder<A, TResult> builder() {
        return new Builder<>();
    }

    public static final class Builder<A, TResult> {
        private RemoteCall<A, ?> execute;
        private Feature[] features;
        private boolean autoResolveMissingFeatures = true;

        private Builder() {
        }

        public Builder<A, TResult> run(RemoteCall<A, ?> execute) {
            this.execute = execute;
            return this;
        }

        public Builder<A, TResult> setFeatures(Feature... features) {
            this.features = features;
            return this;
        }

        /** False: a service that lacks the features fails the call instead of asking to be updated. */
        public Builder<A, TResult> setAutoResolveMissingFeatures(boolean autoResolveMissingFeatures) {
            this.autoResolveMissingFeatures = autoResolveMissingFeatures;
            return this;
        }

        public const_<A, TResult> build() {
            if (execute == null) {
                throw new IllegalArgumentException("execute parameter required");
            }
            return new const_<A, TResult>(execute, features, autoResolveMissingFeatures) {
            };
        }
    }
}
