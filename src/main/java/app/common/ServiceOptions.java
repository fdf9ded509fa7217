package app.common;

import android.os.Bundle;

import app.api.Api;

/**
 * The options of a telemetry client (TelemetryClient): the API that its events are logged for, handed to the
 * telemetry service in the get-service request's extra arguments. DEFAULT names none.
 */
public final class ServiceOptions implements Api.ApiOptions.Optional {
    public static final ServiceOptions DEFAULT = builder().build();

    private final String name;

    private ServiceOptions(String name) {
        this.name = name;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new Bundle on each call. The "api" key is there only when a name was set, so
     * DEFAULT gives an empty bundle.
     */
    public final Bundle getBundle() {
        Bundle bundle = new Bundle();
        String name = this.name;
        if (name != null) {
            bundle.putString("api", name);
        }
        return bundle;
    }

    public static final class Builder {
        private String name;

        private Builder() {
        }

        /**
         * Null leaves the name unset, and getBundle then omits the key.
         */
        public final Builder setName(String name) {
            this.name = name;
            return this;
        }

        public final ServiceOptions build() {
            return new ServiceOptions(this.name);
        }
    }
}
