/*
 * Declares an empty final class with no members of its own.
 */
package app.telemetry;

public final class EmptyMarkerTwo {
}
