/*
 * Empty final class with no fields or methods, carrying no state.
 */
package remote.model;

public final class RemoteModelMarker {}
