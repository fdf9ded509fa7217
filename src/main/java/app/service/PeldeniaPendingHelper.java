/*
 * Forwards a PendingIntent to the given tile's startActivityAndCollapse method through a static
 * call.
 */
package app.service;

import android.app.PendingIntent;

import com.altatro.dict.service.PeldeniaTile;

public final class PeldeniaPendingHelper {
    public static void startTileActivity(PeldeniaTile tile, PendingIntent intent) {
        tile.startActivityAndCollapse(intent);
    }
}
