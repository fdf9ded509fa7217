/*
 * Holds one process-wide set of text listeners and passes each string given to notifyListeners to
 * all of them. The instance is created lazily with double-checked locking. Because a HashSet backs
 * it, adding the same listener twice registers it once, and the order of calls is unspecified.
 */
package app.player;

import java.util.HashSet;
import java.util.Set;

public class PlayerRegistry {
    private static PlayerRegistry instance;
    private Set<TextListener> listeners;

    private PlayerRegistry() {
        listeners = new HashSet<>();
    }

    public static PlayerRegistry getInstance() {
        if (instance == null) {
            synchronized (PlayerRegistry.class) {
                if (instance == null) {
                    instance = new PlayerRegistry();
                }
            }
        }
        return instance;
    }

    public void addListener(TextListener listener) {
        listeners.add(listener);
    }

    public void notifyListeners(String text) {
        // Notify all listeners
        for (TextListener listener : listeners) {
            listener.onText(text);
        }
    }

    public void removeListener(TextListener listener) {
        listeners.remove(listener);
    }

    public interface TextListener {
        void onText(String text);
    }
}
