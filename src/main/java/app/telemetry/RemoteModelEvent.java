/*
 * Declares an empty final type that EncoderConfig maps to DetectorEventEncoder2.
 */
package app.telemetry;

public final class RemoteModelEvent {
}
