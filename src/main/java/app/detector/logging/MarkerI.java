/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package app.detector.logging;

public final class MarkerI {
}
