/*
 * Stand-in for part of the ExoPlayer media engine (the app's renamed copy of it is not in the tree, and no registry here
 * serves ExoPlayer): app.exo.ExoPlayerInstance plays through android.media.MediaPlayer; the pieces around it keep
 * what they are given. Only the members that app.player2.ExoMediaPlayer calls.
 */
package app.exocache;

import java.io.File;

/** The media disk cache's folder and evictor. MediaPlayer streams directly, so nothing is written to it. */
public final class SimpleCache {
    public final File cacheDir;
    public final CacheEvictor evictor;

    public SimpleCache(File cacheDir, CacheEvictor evictor) {
        this.cacheDir = cacheDir;
        this.evictor = evictor;
    }
}
