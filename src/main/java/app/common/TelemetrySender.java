package app.common;

import com.google.android.gms.common.internal.TelemetryData;

import app.task.Task;

/** A client that sends telemetry to Play services' telemetry service (TelemetryClient is the one). */
public interface TelemetrySender {
    /**
     * Sends one TelemetryData; the returned Task carries no value.
     */
    Task<Void> send(TelemetryData telemetryData);
}
