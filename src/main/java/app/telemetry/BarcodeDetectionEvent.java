/*
 * Declares an empty final type that EncoderConfig maps to BarcodeScanEncoder.
 */
package app.telemetry;

public final class BarcodeDetectionEvent {
}
