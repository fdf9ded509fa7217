/*
 * Public final class with no fields, methods or declared constructors.
 */
package app.detector.logging;

public final class ReservedMessage6 {}
