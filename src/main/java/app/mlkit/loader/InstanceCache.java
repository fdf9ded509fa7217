package app.mlkit.loader;

import java.util.HashMap;
import java.util.Map;

import app.annotation.InternalApi;
import app.meta.Named;
import app.meta.NonNull;

/**
 * Manages caching of instances associated with specific keys.
 *
 */
@InternalApi
public abstract class InstanceCache<K, V> {

    @Named("instances")
    private final Map<K, V> instances = new HashMap<>();

    /**
     * Gets an existing instance associated with the given key, or creates a new one using
     * {@link #create} if no instance exists for the key.
     */
    @NonNull
    @InternalApi
    public V getOrCreate(@NonNull K key) {
        // Check and insert share one lock, so concurrent callers with an equal key get the same
        // instance and create runs at most once per key.
        synchronized (instances) {
            if (!instances.containsKey(key)) {
                // create runs while holding the lock; a slow or reentrant create blocks every
                // other key too.
                final V newInstance = create(key);
                instances.put(key, newInstance);
                return newInstance;
            }
            return instances.get(key);
        }
    }

    @NonNull
    @InternalApi
    protected abstract V create(@NonNull K key);
}
