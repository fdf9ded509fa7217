package app.mlkit.loader;

/**
 * Marker type passed to the {@link CleanupReference} constructor.
 */
public final class UnusedCleanupToken {}
