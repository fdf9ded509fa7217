/*
 * An empty final class holding no fields, methods or state.
 */
package app.telemetry;

public final class PlaceholderFive {
}
