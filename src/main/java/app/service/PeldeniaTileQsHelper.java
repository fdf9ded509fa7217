/*
 * Static accessor returning the given tile's Tile object from getQsTile.
 */
package app.service;

import android.service.quicksettings.Tile;

import com.altatro.dict.service.PeldeniaTile;

public final class PeldeniaTileQsHelper {
    public static Tile getQsTile(PeldeniaTile tile) {
        return tile.getQsTile();
    }
}
