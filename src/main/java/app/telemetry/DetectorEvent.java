/*
 * Declares an empty final type that EncoderConfig maps to DetectorEventEncoder3.
 */
package app.telemetry;

public final class DetectorEvent {
}
