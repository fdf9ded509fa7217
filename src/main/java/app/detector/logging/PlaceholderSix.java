/*
 * Declares an empty final class with no fields or methods.
 */
package app.detector.logging;

public final class PlaceholderSix {
}
