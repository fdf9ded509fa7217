package app.telemetry;

/**
 * InferenceCommonLogEvent, as ModelMetadata names the type of its error-code field (tag 2). Its
 * users hold and pass it, and call no member of it.
 */
public final class InferenceCommonLogEvent {
}
