/*
 * Declares a public final class that has no fields or methods.
 */
package app.detector.logging;

public final class ReservedMarkerA {}
