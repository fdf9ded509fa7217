/*
 * Stand-in for part of the ExoPlayer media engine (the app's renamed copy of it is not in the tree, and no registry here
 * serves ExoPlayer): app.exo.ExoPlayerInstance plays through android.media.MediaPlayer; the pieces around it keep
 * what they are given. Only the members that app.player2.ExoMediaPlayer calls.
 */
package app.exoevents;

import android.view.Surface;

import app.exovideo.VideoFrameListener;

/** The default bodies of PlayerEventListener's events, for listeners that override them and pass on: all empty. */
public final class PlayerEventDispatcher {
    private PlayerEventDispatcher() {
    }

    public static void dispatchBufferUpdate(PlayerEventListener listener, String path, long currentMs, long totalMs) {
    }

    public static void dispatchSeek(PlayerEventListener listener, int reason, long positionMs) {
    }

    public static void dispatchVideoSize(PlayerEventListener listener, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    public static void dispatchFirstFrame(PlayerEventListener listener, VideoFrameListener frameListener) {
    }

    public static void dispatchSurfaceChanged(PlayerEventListener listener, Surface surface) {
    }

    public static void dispatchVideoFrameAdded(PlayerEventListener listener, VideoFrameListener frameListener) {
    }
}
