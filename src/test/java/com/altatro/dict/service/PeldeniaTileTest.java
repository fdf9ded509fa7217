/*
 * Drives PeldeniaTile through onStartListening and onClick. The saved peldeniaEnabledKey
 * preference serves as the switch the tile reads and writes, and Robolectric's overlay-permission
 * setting picks which branch a tap takes. bindHost puts a proxy for the quick-settings host into
 * the tile service, so any activity the tile starts is captured as a pending intent;
 * QuickSearchTileTest reuses it. A refused tap must leave both the tile and the preference off,
 * and a permitted tap must turn both on without starting anything.
 */
package com.altatro.dict.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.service.quicksettings.Tile;

import com.altatro.dict.activity.pref.PeldeniaPreferenceActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import app.callback.AppConfig;
import app.env.EuApplication;

/**
 * The small-window quick-settings tile (PeldeniaTile): its state follows the saved switch, a tap turns the small
 * window off or on, and without the overlay permission a tap opens the small-window settings screen instead.
 */
@RunWith(RobolectricTestRunner.class)
public class PeldeniaTileTest {

    /** Records the pending intents that the tile hands to the quick-settings host. */
    static List<PendingIntent> bindHost(Object tileService) throws Exception {
        List<PendingIntent> started = new ArrayList<>();
        // IQSService is a hidden platform interface, so it is loaded by name; the tile's calls to
        // its host go through the mService field set below.
        Class<?> host = Class.forName("android.service.quicksettings.IQSService");
        Object proxy = Proxy.newProxyInstance(host.getClassLoader(), new Class<?>[] {host}, (p, m, args) -> {
            // Only startActivity is recorded, and its second argument is taken as the
            // PendingIntent.
            if (m.getName().equals("startActivity")) {
                started.add((PendingIntent) args[1]);
            }
            // Every other host call returns false or null; a method returning primitive boolean
            // cannot return null without an unboxing failure, hence Boolean.FALSE.
            return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
        });
        ReflectionHelpers.setField(tileService, "mService", proxy);
        return started;
    }

    @Test
    public void tileFollowsTheSavedSwitchAndATapTurnsItOff() {
        PeldeniaTile tile = Robolectric.buildService(PeldeniaTile.class).create().get();

        // onStartListening rereads the preference on each call, so the tile goes from inactive to
        // active between the two calls.
        EuApplication.preferences.edit().putBoolean(AppConfig.peldeniaEnabledKey, false).commit();
        tile.onStartListening();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());

        EuApplication.preferences.edit().putBoolean(AppConfig.peldeniaEnabledKey, true).commit();
        tile.onStartListening();
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());

        // A tap while on turns the window off and writes false back; the read below defaults to
        // true, so it passes only if false was actually stored.
        tile.onClick();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        assertFalse(EuApplication.preferences.getBoolean(AppConfig.peldeniaEnabledKey, true));
    }

    @Test
    public void tapWithoutOverlayPermissionOpensTheSettingsAndWithItTurnsTheWindowOn() throws Exception {
        PeldeniaTile tile = Robolectric.buildService(PeldeniaTile.class).create().get();
        List<PendingIntent> started = bindHost(tile);
        EuApplication.preferences.edit().putBoolean(AppConfig.peldeniaEnabledKey, false).commit();
        // The switch starts off, so the tap below is one that would turn the window on.
        tile.onStartListening();

        // Without overlay permission, the tap starts the small-window settings screen through the
        // host, in a new task, with peldeniaEnabledKey set to true in the intent.
        ShadowSettings.setCanDrawOverlays(false);
        tile.onClick();
        assertEquals(1, started.size());
        Intent intent = shadowOf(started.get(0)).getSavedIntent();
        assertNotNull(intent);
        assertEquals(PeldeniaPreferenceActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra(AppConfig.peldeniaEnabledKey, false));
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        // This read defaults to false, so it shows that the refused tap did not store true.
        assertFalse(EuApplication.preferences.getBoolean(AppConfig.peldeniaEnabledKey, false));

        ShadowSettings.setCanDrawOverlays(true);
        tile.onClick();
        // With the permission granted, the count stays at one: the tap turns the window on
        // directly and opens no second screen.
        assertEquals(1, started.size());
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        assertTrue(EuApplication.preferences.getBoolean(AppConfig.peldeniaEnabledKey, false));
    }
}
