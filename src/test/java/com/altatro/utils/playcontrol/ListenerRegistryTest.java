/*
 * Works on the shared ListenerRegistry singleton, so the listener is added and removed within the
 * test and the registry is left as it was found.
 */
package com.altatro.utils.playcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The recite cards' shared message point: each listener hears a message once, a removed one no more. */
public class ListenerRegistryTest {

    @Test
    public void listenersHearEachMessageOnceUntilRemoved() {
        ListenerRegistry registry = ListenerRegistry.getInstance();
        assertSame(registry, ListenerRegistry.getInstance());
        List<String> heard = new ArrayList<>();
        ListenerRegistry.Listener listener = heard::add;
        registry.addListener(listener);
        // Registering the same listener a second time must not make it hear a message twice.
        registry.addListener(listener);
        try {
            registry.notifyListeners("DorvaZaCard");
            assertEquals(List.of("DorvaZaCard"), heard);
        } finally {
            registry.removeListener(listener);
        }
        registry.notifyListeners("ReciteLijuCard");
        assertEquals(List.of("DorvaZaCard"), heard);
    }
}
