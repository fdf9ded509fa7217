package app.inference.log;

/**
 * Entry point for the trace cache kept by CacheStore; a resource's last release flushes it.
 */
public final class Tracer {
    private Tracer() {
    }

    /**
     * Hands straight on to CacheStore.clearCache(). This class keeps no state.
     */
    public static void flush() {
        CacheStore.clearCache();
    }
}
