/*
 * An empty final class; ConfidenceResult's constructor takes one as a parameter.
 */
package app.telemetry;

public final class LabelDetectionEvent {
}
