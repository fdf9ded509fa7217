/*
 * Declares InferenceStats, a public final class with no members.
 */
package app.telemetry;

public final class InferenceStats {
}
