/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package apiinternal;

public final class EmptyMarker {
}
