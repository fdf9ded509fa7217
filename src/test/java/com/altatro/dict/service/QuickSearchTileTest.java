/*
 * Taps QuickSearchTile with PeldeniaTileTest.bindHost standing in for the quick-settings host,
 * then checks the single pending intent the tile hands over. That intent targets
 * QuickSearchActivity, carries FLAG_ACTIVITY_NEW_TASK and was made as an activity pending intent.
 */
package com.altatro.dict.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;

import com.altatro.dict.activity.dict.QuickSearchActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The quick-search quick-settings tile (QuickSearchTile): a tap opens the quick-search screen in a new task. */
@RunWith(RobolectricTestRunner.class)
public class QuickSearchTileTest {

    @Test
    public void tapOpensQuickSearchInANewTask() throws Exception {
        QuickSearchTile tile = Robolectric.buildService(QuickSearchTile.class).create().get();
        List<PendingIntent> started = PeldeniaTileTest.bindHost(tile);

        tile.onClick();

        assertEquals(1, started.size());
        Intent intent = shadowOf(started.get(0)).getSavedIntent();
        assertEquals(QuickSearchActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // isActivity holds only for a pending intent made for an activity, not for one made for a
        // broadcast or a service.
        assertTrue(shadowOf(started.get(0)).isActivity());
    }
}
