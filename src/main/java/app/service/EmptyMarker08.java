/*
 * Declares an empty final class providing no fields or behavior.
 */
package app.service;

public final class EmptyMarker08 {
}
