/*
 * Declares no members; it serves only as a distinct type.
 */
package app.internal;

public final class EmptyMarker {
}
