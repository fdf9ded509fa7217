/*
 * Stand-in for part of the ExoPlayer media engine (the app's renamed copy of it is not in the tree, and no registry here
 * serves ExoPlayer): app.exo.ExoPlayerInstance plays through android.media.MediaPlayer; the pieces around it keep
 * what they are given. Only the members that app.player2.ExoMediaPlayer calls.
 */
package app.exo;

import android.content.Context;

/** MediaPlayer picks its own decoders, so this only keeps what it is given. */
public class RenderersFactory {
    final Context context;
    final Object drmSessionManager;
    final int extensionRendererMode;

    public RenderersFactory(Context context, Object drmSessionManager, int extensionRendererMode) {
        this.context = context;
        this.drmSessionManager = drmSessionManager;
        this.extensionRendererMode = extensionRendererMode;
    }
}
