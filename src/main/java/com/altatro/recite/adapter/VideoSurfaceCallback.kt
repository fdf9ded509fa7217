/*
 * Hands a newly created surface to the adapter's shared player, but only when this item's video is
 * the one currently loaded. The callback ignores surface size changes and surface destruction.
 */
package com.altatro.recite.adapter

import android.view.SurfaceHolder
import com.altatro.dict.model.WordVideoModel

/**
 * Callback for video surface lifecycle events.
 */
class VideoSurfaceCallback(
    private val model: WordVideoModel,
    private val adapter: DorvaZaVideoAdapter
) : SurfaceHolder.Callback {

    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
        // A surface for any other item's video is skipped, so it cannot take over the player's
        // output.
        if (model.video_url == adapter.player.currentVideoUrl) {
            adapter.player.setSurfaceHolder(surfaceHolder)
        }
    }

    override fun surfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
    }
}
