/*
 * Static factory for telemetry senders; the private constructor blocks instances, and each call
 * builds a client bound to the given context and options.
 */
package app.internal;

import android.content.Context;

import app.annotation.InternalApi;
import app.meta.NonNull;
import app.common.ServiceOptions;
import app.common.TelemetrySender;
import app.telemetry2.TelemetryClient;

@InternalApi
public class ServiceFactory {

    private ServiceFactory() {

    }

    @InternalApi
    @NonNull
    public static TelemetrySender createDefault(@NonNull Context context) {
        // Shorthand for create with ServiceOptions.DEFAULT.
        return create(context, ServiceOptions.DEFAULT);
    }

    @InternalApi
    @NonNull
    public static TelemetrySender create(@NonNull Context context, @NonNull ServiceOptions flags) {
        // A new client on each call; nothing is cached or shared between callers.
        return new TelemetryClient(context, flags);
    }
}
