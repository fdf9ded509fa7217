/*
 * Declares an empty final class that has no body content.
 */
package app.service;

public final class EmptyMarker06 {
}
