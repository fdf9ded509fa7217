package api;

/**
 * A result holding resources (such as a DataHolder) that the caller frees with release.
 */
public interface Releasable {
    /**
     * Frees whatever resources the result still holds.
     */
    void release();
}
