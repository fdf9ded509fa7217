package app.internal;

import android.content.Context;

import app.annotation.InternalApi;
import app.meta.NonNull;
import app.telemetry2.TelemetryClient;

@InternalApi
public class ServiceFactory {

    private ServiceFactory() {

    }

    @InternalApi
    @NonNull
    public static LoggingClient createDefault(@NonNull Context context) {
        // Shorthand for create with DefaultFlag.DEFAULT.
        return create(context, DefaultFlag.DEFAULT);
    }

    @InternalApi
    @NonNull
    public static LoggingClient create(@NonNull Context context, @NonNull DefaultFlag flags) {
        // Each call builds a new client; nothing is cached here.
        return new TelemetryClient(context, flags);
    }
}
