package app.speech3;

import java.util.HashMap;

/** Makes maps, as ListPrefs makes lists. */
public final class MapFactory {
    private MapFactory() {
    }

    public static <K, V> HashMap<K, V> newHashMap() {
        // A new mutable HashMap each call; the types come from the call site.
        return new HashMap<>();
    }
}
