/*
 * Declares an empty final class with no fields or methods.
 */
package app.service;

public final class EmptyMarker01 {
}
