/*
 * Wraps a Media3 ExoPlayer that plays one URL at a time through a disk cache shared by every
 * instance, and passes video-size, first-frame and playback-state events on to registered
 * listeners. The constructor builds a chain of HTTP source, CacheDataSource over the shared
 * SimpleCache, DefaultMediaSourceFactory and then the player. setMediaUrlValue only stores a URL;
 * it is loaded by play(), or by resume() when the player is idle. setMediaUrl instead downloads a
 * URL into the cache on the calling thread. Factory builds the cache lazily inside a synchronized
 * method.
 */
package app.breaks;

import android.content.Context;
import android.net.Uri;
import android.view.SurfaceHolder;

import app.codec.Decryptor;

import fx.final_;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import o8.b_2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.CacheWriter;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

public final class SimplePlayer {
    /**
     * Static so that every player reuses one instance, because Media3 allows only one SimpleCache
     * per cache directory at a time.
     */
    @Nullable
    private static volatile SimpleCache sharedCache;
    /**
     * The application context is used for the cache and the player, so no Activity is held for the
     * player's lifetime.
     */
    private final Context appContext;
    /**
     * Starts empty, and play() does nothing while it is empty.
     */
    @final_
    private String mediaUrl;
    @final_
    private final ExoPlayer player;
    /**
     * Shared by the player and by setMediaUrl's CacheWriter, so prefetched bytes land in the same
     * cache the player reads from.
     */
    @final_
    private final CacheDataSource.Factory mediaSourceFactory;
    /**
     * A plain ArrayList, so addListener must not be called from inside a listener callback, or the
     * running iteration throws ConcurrentModificationException.
     */
    @final_
    private final List<Listener> listeners;
    @final_
    private static final String tagLabel = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final int STATE_ENDED = 4;
    /**
     * 100 × 1,048,576 bytes, or 100 MiB; beyond this the evictor drops the least recently used
     * cached data.
     */
    private static final long CACHE_SIZE = 104857600L;
    @final_
    public static final Factory FACTORY = new Factory(null);

    public interface Listener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onFirstFrameRendered();

        void onVideoAspectRatio(float ratio);

        final class ListenerDefaults {
            @Deprecated
            public static void onPlayerStateChanged(@final_ Listener listener, boolean playWhenReady, int playbackState) {
                ListenerHelper.notifyPlayerStateChanged(listener, playWhenReady, playbackState);
            }

            @Deprecated
            public static void onFirstFrameRendered(@final_ final Listener listener) {
                ListenerHelper.notifyFirstFrameRendered(listener);
            }

            @Deprecated
            public static void onVideoAspectRatio(@final_ final Listener listener, float ratio) {
                ListenerHelper.notifyVideoAspectRatio(listener, ratio);
            }

        }
    }

    public SimplePlayer(@final_ Context context) {
        b_2.OooOOOo(context, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        this.listeners = new ArrayList<>();
        this.mediaUrl = "";
        this.appContext = context.getApplicationContext();
        DefaultHttpDataSource.Factory httpConfigBuilder = new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true).setUserAgent(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        b_2.OooOOOO(httpConfigBuilder, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        CacheDataSource.Factory mediaSourceBuilder = new CacheDataSource.Factory();
        // Factory.getCache creates the shared cache on first use; FLAG_IGNORE_CACHE_ON_ERROR makes
        // a failed cache read fall back to the HTTP source for the rest of that request.
        CacheDataSource.Factory builderSetCache = mediaSourceBuilder.setCache(Factory.getCache(FACTORY, this.appContext)).setUpstreamDataSourceFactory(httpConfigBuilder).setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        b_2.OooOOOO(builderSetCache, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        this.mediaSourceFactory = builderSetCache;
        // Because the cache-backed factory is wrapped here, every media item the player loads is
        // read through the cache.
        ExoPlayer playerBuild = new ExoPlayer.Builder(this.appContext).setMediaSourceFactory(new DefaultMediaSourceFactory(this.mediaSourceFactory)).build();
        b_2.OooOOOO(playerBuild, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        this.player = playerBuild;
        // Only the video size, first frame and playback state reach the listeners; every other
        // Player.Listener callback keeps its empty default.
        this.player.addListener(new Player.Listener() {
            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
                b_2.OooOOOo(videoSize, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                int rotationDegrees = videoSize.unappliedRotationDegrees;
                // Width and height are swapped for video rotated by a quarter turn.
                int targetWidth = rotationDegrees == 90 || rotationDegrees == 270 ? videoSize.height : videoSize.width;
                int targetHeight = rotationDegrees == 90 || rotationDegrees == 270 ? videoSize.width : videoSize.height;
                // A pixel ratio of zero or less is treated as square pixels.
                float pixelSize = videoSize.pixelWidthHeightRatio > 0.0f ? videoSize.pixelWidthHeightRatio : 1.0f;
                // Unknown size (0×0) gives 0; for example 1920×1080 with 90° rotation gives 1080 ×
                // 1.0 / 1920 = 0.5625.
                float aspectRatio = (targetWidth <= 0 || targetHeight <= 0) ? 0.0f : (targetWidth * pixelSize) / targetHeight;
                Iterator it = SimplePlayer.this.listeners.iterator();
                while (it.hasNext()) {
                    ((SimplePlayer.Listener) it.next()).onVideoAspectRatio(aspectRatio);
                }
            }

            @Override
            public void onRenderedFirstFrame() {
                Iterator it = SimplePlayer.this.listeners.iterator();
                while (it.hasNext()) {
                    ((SimplePlayer.Listener) it.next()).onFirstFrameRendered();
                }
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // Read at callback time, because this callback fires only on state changes; a
                // change to playWhenReady alone is not passed on to listeners.
                boolean playWhenReady = SimplePlayer.this.player.getPlayWhenReady();
                Iterator it = SimplePlayer.this.listeners.iterator();
                while (it.hasNext()) {
                    ((SimplePlayer.Listener) it.next()).onPlayerStateChanged(playWhenReady, playbackState);
                }
            }
        });
    }

    public final int getCurrentPosition() {
        // Narrowed from long milliseconds, so positions above 2,147,483,647 ms (about 24.8 days)
        // overflow.
        return (int) this.player.getCurrentPosition();
    }

    @final_
    public final String getMediaUrl() {
        return this.mediaUrl;
    }

    /**
     * Returns the requested play flag rather than the playback state, so it stays true while
     * buffering or after the end.
     */
    public final boolean isPlaying() {
        return this.player.getPlayWhenReady();
    }

    public final boolean isReady() {
        return this.player.getPlayWhenReady();
    }

    public final boolean isLoading() {
        return this.player.isLoading();
    }

    public final void setPlayWhenReady(boolean playWhenReady) {
        this.player.setPlayWhenReady(playWhenReady);
    }

    /**
     * A null holder detaches the video output instead of setting one.
     */
    public final void setSurface(@Nullable SurfaceHolder surfaceHolder) {
        if (surfaceHolder != null) {
            this.player.setVideoSurfaceHolder(surfaceHolder);
        } else {
            this.player.clearVideoSurface();
        }
    }

    public final void pause() {
        this.player.setPlayWhenReady(false);
    }

    public final boolean isEnded() {
        return this.player.getPlaybackState() == Player.STATE_ENDED;
    }

    public final void resume() {
        // An idle player, fresh or after stop() or an error, has no prepared item, so play() loads
        // it before the flag is set; with an empty URL the player stays idle.
        if (this.player.getPlaybackState() == Player.STATE_IDLE) {
            play();
        }
        this.player.setPlayWhenReady(true);
    }

    public final void play() {
        if (this.mediaUrl.length() == 0) {
            return;
        }
        // setMediaItem replaces the current item and resets the position; prepare starts loading,
        // but playback waits until playWhenReady is true.
        this.player.setMediaItem(MediaItem.fromUri(this.mediaUrl));
        this.player.prepare();
    }

    /**
     * The shared cache is left open, since other players may still use it; this player must not be
     * used afterwards.
     */
    public final void release() {
        this.player.release();
    }

    public final void seekTo(int position) {
        this.player.seekTo(position);
    }

    public final int getDurationMs() {
        // -9223372036854775807 is Media3's C.TIME_UNSET, returned while the duration is unknown,
        // and is reported as 0.
        if (this.player.getDuration() == -9223372036854775807L) {
            return 0;
        }
        return (int) this.player.getDuration();
    }

    public final void stop() {
        this.player.stop();
        // Clearing the items leaves the player idle with nothing loaded, so a later resume() goes
        // through play() again.
        this.player.clearMediaItems();
    }

    /**
     * Only stores the URL; it takes effect at the next play() or resume() from idle.
     */
    public final void setMediaUrlValue(@final_ String url) {
        b_2.OooOOOo(url, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        this.mediaUrl = url;
    }

    /**
     * Prefetches the whole resource into the shared cache and blocks until done; it does not
     * change mediaUrl, and errors are printed and dropped.
     */
    public final void setMediaUrl(@final_ String mediaUrl) {
        b_2.OooOOOo(mediaUrl, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (mediaUrl.length() == 0) {
            return;
        }
        try {
            // A DataSpec with default position 0 and unbounded length makes CacheWriter cache the
            // entire resource.
            DataSpec dataSpec = new DataSpec.Builder().setUri(Uri.parse(mediaUrl)).build();
            b_2.OooOOOO(dataSpec, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            CacheDataSource dataSource = this.mediaSourceFactory.createDataSource();
            b_2.OooOOOO(dataSource, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            // Null buffer and null progress listener; cache() runs on the calling thread, so it
            // must not be called on the main thread.
            new CacheWriter(dataSource, dataSpec, null, null).cache();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Duplicates are not checked, so a listener added twice is notified twice.
     */
    public final void addListener(@final_ Listener listener) {
        b_2.OooOOOo(listener, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        this.listeners.add(listener);
    }

    @kotlin.jvm.internal.SourceDebugExtension("SMAP\nEuExoMedia3SimplePlayer.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EuExoMedia3SimplePlayer.kt\ncom/exampleco/utils/playback/EuExoMedia3SimplePlayer$Companion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,192:1\n1#2:193\n*E\n")
    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Static entry point that delegates to the given Factory instance.
         */
        public static final SimpleCache getCache(Factory factory, Context context) {
            return factory.createCache(context);
        }

        // Lazily creates the disk cache shared by all players.
        private final synchronized SimpleCache createCache(Context context) {
            SimpleCache cache;
            cache = SimplePlayer.sharedCache;
            // The cache is built only on the first call; later calls, including those from other
            // players, get the same instance.
            if (cache == null) {
                // The directory sits under the app's cache dir, and BreakManager.getInstance
                // supplies the database provider SimpleCache uses for its index.
                SimpleCache cache2 = new SimpleCache(new File(context.getApplicationContext().getCacheDir(), Decryptor.decrypt(new byte[]{}, new byte[]{})), new LeastRecentlyUsedCacheEvictor(SimplePlayer.CACHE_SIZE), BreakManager.getInstance(context));
                SimplePlayer.sharedCache = cache2;
                return cache2;
            }
            return cache;
        }
    }
}
