/*
 * Sends TelemetryData to the client telemetry service. Its private Api pairs the key with
 * TelemetryClientFactory, so connecting builds a TelemetryServiceClient. send wraps the data in a
 * TelemetryRequest and submits it as a task.
 */
package app.telemetry2;

import android.content.Context;

import com.google.android.gms.common.api.internal.const_;
import com.google.android.gms.common.internal.TelemetryData;

import app.api.Api;
import app.api.ApiClient;
import app.common.ServiceOptions;
import app.common.TelemetrySender;
import app.task.Task;
import core.support.TelemetryFeatures;

public final class TelemetryClient extends ApiClient implements TelemetrySender {
    public static final int defaultFlag = 0;
    private static final Api.ClientKey telemetryClientKey = new Api.ClientKey<>();
    private static final Api.ClientBuilder telemetryFactory = new TelemetryClientFactory();
    private static final Api telemetryApi = new Api<>("ClientTelemetry.API", telemetryFactory, telemetryClientKey);

    public TelemetryClient(Context context, ServiceOptions serviceOptions) {
        super(context, telemetryApi, serviceOptions, ClientSettings.defaultSettings);
    }

    @Override
    public final Task<Void> send(TelemetryData telemetryData) {
        const_.Builder builder = const_.builder();
        // The call declares that it needs the client telemetry features, and with auto-resolve
        // turned off it will not try to resolve them when the service lacks them.
        builder.setFeatures(TelemetryFeatures.CLIENT_TELEMETRY_ARRAY);
        builder.setAutoResolveMissingFeatures(false);
        builder.run(new TelemetryRequest(telemetryData));
        return submit(builder.build());
    }
}
