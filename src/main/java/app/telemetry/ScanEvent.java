/*
 * Declares an empty final type that EncoderConfig maps to ScanEncoder.
 */
package app.telemetry;

public final class ScanEvent {
}
