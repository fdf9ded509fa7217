/*
 * Declares a final class with no members beyond the default constructor.
 */
package app.remoteconfig;

public final class EmptyMarker {}
