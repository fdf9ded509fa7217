/*
 * Declares an empty final class containing no state or methods.
 */
package app.service;

public final class EmptyMarker12 {
}
