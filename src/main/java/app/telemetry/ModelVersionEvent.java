/*
 * Declares a public final class with no fields or methods declared.
 */
package app.telemetry;

public final class ModelVersionEvent {
}
