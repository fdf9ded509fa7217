package remote.model;

/** Marker type passed to the package-private {@link CustomRemoteModel} constructor. */
public final class CustomRemoteModelMarker {}
