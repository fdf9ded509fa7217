package remote.model;

/** Marker type passed to the package-private {@link DownloadConditions} constructor. */
public final class DownloadConditionsMarker {}
