/*
 * Marker interface with no members; implementing it adds no behavior.
 */
package app.internal;

public interface Marker {
}
