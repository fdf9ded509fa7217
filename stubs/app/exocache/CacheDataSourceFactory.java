/*
 * Stand-in for part of the ExoPlayer media engine (the app's renamed copy of it is not in the tree, and no registry here
 * serves ExoPlayer): app.exo.ExoPlayerInstance plays through android.media.MediaPlayer; the pieces around it keep
 * what they are given. Only the members that app.player2.ExoMediaPlayer calls.
 */
package app.exocache;

import app.exoupstream.DefaultDataSourceFactory;

/** Reads through the cache from the upstream source. */
public final class CacheDataSourceFactory {
    public final SimpleCache cache;
    public final DefaultDataSourceFactory upstream;

    public CacheDataSourceFactory(SimpleCache cache, DefaultDataSourceFactory upstream) {
        this.cache = cache;
        this.upstream = upstream;
    }
}
