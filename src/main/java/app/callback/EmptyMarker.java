/*
 * Declares a final class with no fields, methods or explicit constructors.
 */
package app.callback;

public final class EmptyMarker {
}
