/*
 * Static helper handing an Intent directly to the quick-search tile's startActivityAndCollapse
 * method.
 */
package app.service;

import android.content.Intent;

import com.altatro.dict.service.QuickSearchTile;

public final class QuickSearchIntentHelper {
    public static void startTileActivity(QuickSearchTile tile, Intent intent) {
        tile.startActivityAndCollapse(intent);
    }
}
