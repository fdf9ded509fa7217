/*
 * Keeps one lazily created SharedInstanceHolder, handed out under the class lock.
 */
package app.telemetry;

import app.meta.Nullable2;

public final class SharedInstanceHolder {
    @Nullable2
    private static SharedInstanceHolder instance;

    private SharedInstanceHolder() {
    }

    public static synchronized SharedInstanceHolder getInstance() {
        SharedInstanceHolder sharedInstanceHolder;
        synchronized (SharedInstanceHolder.class) {
            // Created only on the first call; later calls return the same object.
            if (instance == null) {
                instance = new SharedInstanceHolder();
            }
            sharedInstanceHolder = instance;
        }
        return sharedInstanceHolder;
    }
}
