/*
 * Keeps one process-wide set of listeners behind a lazily created singleton, and passes each
 * notified source string to every listener registered at that moment.
 */
package com.altatro.utils.playcontrol;

import java.util.HashSet;
import java.util.Set;

public class ListenerRegistry {
    public interface Listener {
        void onMessage(String source);
    }

    /**
     * Because this is a HashSet, adding the same listener twice keeps only one entry, and the
     * order in which listeners are notified is not defined.
     */
    private Set<Listener> listeners = new HashSet<>();
    private static ListenerRegistry instance;

    private ListenerRegistry() {

    }

    public void addListener(Listener listener) {
        this.listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        this.listeners.remove(listener);
    }

    public void notifyListeners(final String src) {
        for (Listener listener : listeners) {
            listener.onMessage(src);
        }
    }

    public static ListenerRegistry getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // racing callers from each creating one.
        if (instance == null) {
            synchronized (ListenerRegistry.class) {
                if (instance == null) {
                    instance = new ListenerRegistry();
                }
            }
        }
        return instance;
    }


}
