/*
 * Declares an empty final type that EncoderConfig maps to DetectionSessionEncoder.
 */
package app.telemetry;

public final class DetectionSessionEvent {
}
