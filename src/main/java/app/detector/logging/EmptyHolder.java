/*
 * Final class with an empty body, declaring no fields or methods.
 */
package app.detector.logging;

public final class EmptyHolder {
}
