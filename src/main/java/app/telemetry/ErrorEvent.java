/*
 * Declares an empty final type that EncoderConfig maps to ErrorEventEncoder.
 */
package app.telemetry;

public final class ErrorEvent {
}
