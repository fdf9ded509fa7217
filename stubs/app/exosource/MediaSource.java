/*
 * Stand-in for part of the ExoPlayer media engine (the app's renamed copy of it is not in the tree, and no registry here
 * serves ExoPlayer): app.exo.ExoPlayerInstance plays through android.media.MediaPlayer; the pieces around it keep
 * what they are given. Only the members that app.player2.ExoMediaPlayer calls.
 */
package app.exosource;

import android.net.Uri;

import app.exocache.CacheDataSourceFactory;

/** One media item to play: its URI and the data source factory that reads it. */
public final class MediaSource {
    public final Uri uri;
    public final CacheDataSourceFactory dataSourceFactory;

    MediaSource(Uri uri, CacheDataSourceFactory dataSourceFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    public static final class Factory {
        private final CacheDataSourceFactory dataSourceFactory;

        public Factory(CacheDataSourceFactory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public MediaSource createMediaSource(Uri uri) {
            return new MediaSource(uri, dataSourceFactory);
        }
    }
}
