package app.telemetry;

/**
 * Declares TelemetryPayload, a public final class with no members.
 */
public final class TelemetryPayload {
}
