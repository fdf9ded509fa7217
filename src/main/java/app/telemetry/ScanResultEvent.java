/*
 * Declares an empty final type that EncoderConfig maps to ScanResultEncoder.
 */
package app.telemetry;

public final class ScanResultEvent {
}
