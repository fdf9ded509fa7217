/*
 * Keeps one static map shared by every instance and by the whole class loader, and clearCache
 * empties it for all callers at once.
 */
package app.inference.log;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;

public final class CacheStore implements Closeable {
    private static final Map cache = new HashMap();

    static void clearCache() {
        cache.clear();
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        throw null;
    }
}
