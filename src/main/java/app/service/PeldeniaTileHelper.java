/*
 * Static helper passing an Intent unchanged to the tile's startActivityAndCollapse method.
 */
package app.service;

import android.content.Intent;

import com.altatro.dict.service.PeldeniaTile;

public final class PeldeniaTileHelper {
    public static void startTileActivity(PeldeniaTile tile, Intent intent) {
        tile.startActivityAndCollapse(intent);
    }
}
