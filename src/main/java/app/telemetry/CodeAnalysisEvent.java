/*
 * Declares an empty final type that EncoderConfig maps to CodeAnalysisEncoder.
 */
package app.telemetry;

public final class CodeAnalysisEvent {
}
