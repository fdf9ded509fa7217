package app.localbook;

import nullness.NonNull;

import java.io.IOException;

/**
 * Implementations return empty strings instead of null when nothing is available.
 */
public interface BookSource {
    public @NonNull String getBookName() ;
    /**
     * Read a local resource under the resolved book workspace/root.
     */
    public @NonNull String getValue(@NonNull String relativePath) throws IOException;
}
