/*
 * Static helper passing a PendingIntent to the quick-search tile's startActivityAndCollapse method
 * unchanged.
 */
package app.service;

import android.app.PendingIntent;

import com.altatro.dict.service.QuickSearchTile;

public final class QuickSearchTileHelper {
    public static void startTileActivity(QuickSearchTile tile, PendingIntent intent) {
        tile.startActivityAndCollapse(intent);
    }
}
