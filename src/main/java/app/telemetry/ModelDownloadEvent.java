/*
 * Declares an empty final type that EncoderConfig maps to ModelDownloadEventEncoder.
 */
package app.telemetry;

public final class ModelDownloadEvent {
}
