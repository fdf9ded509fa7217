/*
 * Declares an empty final class with no fields, methods or state.
 */
package app.coroutine.future;

public final class ClassMarker {
}
