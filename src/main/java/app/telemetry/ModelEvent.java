/*
 * Declares an empty final type that EncoderConfig maps to ModelEventRecordEncoder.
 */
package app.telemetry;

public final class ModelEvent {
}
