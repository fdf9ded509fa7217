/*
 * Empty final class: it has no fields or methods and cannot be subclassed.
 */
package app.detector.logging;

public final class ReservedG {
}
