/*
 * Wraps a player engine behind the PlaybackEngine interface: callers store one to four URL strings
 * through the setDataSources variants, and prepare or start turns them into a media source and
 * hands it to the player. Two entries give one HLS or progressive source, chosen from a content
 * type, and a progressive one may read through the shared disk cache. Three or four entries give a
 * concatenation of uncached progressive sources. The class registers itself as the player's
 * listener and passes some events on to its own listener list. After an error it records the
 * window index and position so that the next prepare resumes there.
 */
package player;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.altatro.dict.MyApplication;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import http.CachePolicy;
import http.Call;
import http.Chain;
import http.HttpClient;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.util.AppExecutor;
import app.util.DictLanguage;

import app.codec.Decryptor;

import exocore.AppContext;
import exocore.ExoPlayerInstance;
import exocore.LoadControl;
import exocore.PlaybackException;
import exocore.PlaybackParameters;
import exocore.Player;
import exocore.PlayerEventHelper;
import exocore.PlayerMessage;
import exocore.RenderersFactory;
import exocore.Timeline;

import source.BaseMediaSource;
import source.BehindLiveWindowException;
import source.ConcatenatedSource;
import source.ConcatenatingSource;
import source.MediaSource;

import upstream.Allocator;
import upstream.CacheFactory;
import upstream.DataSourceFactories;
import upstream.DataSourceProvider;
import upstream.DataSpec;
import upstream.DbRefreshRunnable;
import upstream.DefaultDataSourceFactory;

import caching.CacheDataSourceFactory;
import caching.CacheUtil;
import caching.IntValueBuilder;
import caching.SimpleCache;

import video.PlaybackListener;
import video.PlayerEvents;

import annotation.NonNull;
import annotation.Nullable2;

import callbacks.ResultCallback;
import decoder.VideoFrameListener;
import exoutil.MediaUtil;
import extractor.DefaultExtractorsFactory;
import httpsource.HttpDataSourceFactory;
import selection.TrackSelections;
import storage.MediaCache;

/**
 * Instances share the cache, cookie manager and bandwidth runnable, which are static, but each
 * instance owns its own player and track selector.
 */
public class ExoMediaPlayer implements PlaybackEngine, PlayerEventListener, PlaybackListener {
    /**
     * Request policy built with both the no-cache and the no-store directives.
     */
    private static final CachePolicy requestOptions = new CachePolicy.Builder()
            .noCache()
            .noStore()
            .build();

    /**
     * Created by initPlayer, which both constructors call; nearly every method dereferences it, so
     * it must not be replaced with null while in use.
     */
    protected ExoPlayerInstance exoPlayer;

    protected DefaultTrackSelector trackSelector;
    /**
     * Null when createDataSourceFactory caught an exception while building the HTTP stack;
     * preCache checks for that, while buildMediaSource and buildProgressiveSource pass it on as it
     * is.
     */
    protected DataSourceFactories.Factory dataSourceFactory;
    /**
     * Shared by every instance: it is given to the adaptive track selection factory and, when
     * buildDataSourceFactory gets true, to the data source factory as its listener.
     */
    protected static final DbRefreshRunnable dbRefresh = new DbRefreshRunnable();

    /**
     * Fetched lazily from MediaCache by buildMediaSource or preCache; if that fetch throws it
     * stays null, sources read straight from the network, and the next call tries again.
     */
    private static SimpleCache sharedCache;
    /**
     * Last group array seen by onTracksChanged, compared by reference to notice a new set of
     * tracks; initPlayer clears it.
     */
    private TrackGroupArray trackGroups;
    /**
     * One cookie store for all instances; the static block below sets it to accept cookies only
     * from the server that sends them.
     */
    protected static final CookieManager cookieManager = new CookieManager();
    MediaSessionConnector mediaSessionConnector;

    protected Context context;

    // set after a playback error, so the next discontinuity stores the position
    private boolean positionPending;
    /**
     * C.INDEX_UNSET means there is no position to resume; prepare seeks only when this holds a
     * real index.
     */
    private int currentWindowIndex;
    /**
     * Milliseconds within currentWindowIndex, or C.TIME_UNSET when the window could not be seeked
     * when it was saved.
     */
    private long resumePosition;
    /**
     * Bound to the main looper and handed to every progressive MediaSource this class builds.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    static {
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    /**
     * Builds the network data source factory and then a player with default renderers and a new
     * adaptive track selector.
     */
    public ExoMediaPlayer(Context context) {
        this.context = context;
        dataSourceFactory = buildDataSourceFactory(true);
        initDefaultPlayer();
    }

    /**
     * For subclasses that supply their own renderers context and track selector; initPlayer uses
     * them because no player exists yet at this point.
     */
    protected ExoMediaPlayer(Context context, @NonNull AppContext appContext, @NonNull DefaultTrackSelector defaultTrackSelector2) {
        this.context = context;
        dataSourceFactory = buildDataSourceFactory(true);

        initPlayer(appContext, defaultTrackSelector2);
    }

    /**
     * Listener base with empty callbacks, so a caller can override only what it needs; a few
     * callbacks pass themselves to PlayerEventHelper. Instances added through addListener receive
     * the state, error, first-frame and input-format events that the outer class passes on.
     */
    public static class NoopPlaybackListener implements PlayerEventListener {
        @Override
        public void onPlaybackSuppressionReasonChanged(int reason) {
            PlayerEventHelper.onPlaybackSuppressionReasonChanged(this, reason);
        }

        @Override
        public void onTimelineChanged(Timeline timeline, int reason) {
            PlayerEventHelper.onTimelineChanged(this, timeline, reason);
        }

        @Override
        public void onAudioInputFormatChanged(Format format) {

        }

        @Override
        public void onRenderedFirstFrame(Surface surface) {

        }

        @Override
        public void onVideoEnabled(VideoFrameListener listener) {

        }

        @Override
        public void onVideoDisabled(VideoFrameListener listener) {

        }

        @Override
        public void onAudioEnabled(VideoFrameListener listener) {

        }

        @Override
        public void onAudioDisabled(VideoFrameListener listener) {

        }

        @Override
        public void onVideoInputFormatChanged(Format format) {

        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady) {
            PlayerEventHelper.onPlayWhenReadyChanged(this, playWhenReady);
        }

        @Override
        public void onSeekProcessed() {
            PlayerEventHelper.onSeekProcessed(this);
        }

        @Override
        public void onPlayerError(PlaybackException error) {

        }

        @Override
        public void onTracksChanged(TrackGroupArray groups, TrackSelections selections) {

        }

        @Override
        public void onTimelineChangedWithManifest(Timeline timeline, @Nullable2 Object manifest, int reason) {

        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        }

        @Override
        public void onIsPlayingChanged(boolean b) {
            PlayerEventHelper.onIsPlayingChanged(this, b);
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

        }

        @Override
        public void onAudioSinkUnderrun(int bufferSize, long bufferSizeMs, long elapsedMs) {

        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
            PlayerEventHelper.onRepeatModeChanged(this, repeatMode);
        }

        @Override
        public void onVideoDecoderInitialized(String surfaceType, long inputBuffers, long outputBuffers) {

        }

        @Override
        public void onAudioDecoderInitialized(String surfaceType, long inputBuffers, long outputBuffers) {

        }

        @Override
        public void onAudioSessionId(int sessionId) {

        }

        @Override
        public void onPositionReset(int windowIndex, long startPositionMs) {

        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }

        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

        }

        @Override
        public void onPositionDiscontinuity(int reason) {

        }
    }

    /**
     * Keeps a reference to the caller's array rather than a copy, and clears any saved position so
     * new media starts from its default position.
     */
    @Override
    public void setDataSources(String[] mediaId) throws IllegalStateException, IOException, IllegalArgumentException, SecurityException {
        sourceUrls = mediaId;
        resetPosition();
    }

    /**
     * Layout: entry 0 is the main URL, entry 1 a content-type extension or empty, entries 2 and 3
     * further URLs to play in sequence. prepare reads entry 1 when there are at most two entries,
     * so a one-entry array throws there.
     */
    private String[] sourceUrls;

    /**
     * Example: setDataSourcePair("a", "b") stores {"a", "", "b"}, length 3, giving
     * ConcatenatedSource(a, b) with entry 1 skipped; setSingleDataSource("x") stores {"x", ""},
     * length 2, so the type is inferred from the URI. Does nothing until a source array is set.
     */
    @Override
    public void prepare() {
        if(sourceUrls == null){
            return;
        }

        BaseMediaSource mediaSource = null;
        if (sourceUrls.length > 2) {
            BaseMediaSource selectedMediaSource1 = buildProgressiveSource(Uri.parse(sourceUrls[0]));
            BaseMediaSource article_body = buildProgressiveSource(Uri.parse(sourceUrls[2]));
            if (sourceUrls.length > 3) {
                BaseMediaSource locked_on_media = buildProgressiveSource(Uri.parse(sourceUrls[3]));
                mediaSource = new ConcatenatedSource(selectedMediaSource1, article_body, locked_on_media);
            } else {
                mediaSource = new ConcatenatedSource(selectedMediaSource1, article_body);
            }
        } else {
            // the second entry, if set, gives the content type
            Uri src = Uri.parse(sourceUrls[0]);
            mediaSource = buildMediaSourceForUri(src, sourceUrls[1]);
        }

        // The seek must come before prepare, and prepare then gets false as its second argument,
        // so the stored position is kept instead of being replaced by the default one.
        boolean haveResumePosition = currentWindowIndex != C.INDEX_UNSET;
        if (haveResumePosition) {
            exoPlayer.seekTo(currentWindowIndex, resumePosition);
        }

        // Prepare the player with the source.
        exoPlayer.prepare(mediaSource, !haveResumePosition, false);
        // Cleared so later discontinuities stop overwriting the saved position until another error
        // sets it again.
        positionPending = false;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so the type is then inferred from the URI
     * itself; otherwise the extension string decides.
     */
    private BaseMediaSource buildMediaSourceForUri(Uri src, String extension) {
        if (TextUtils.isEmpty(extension)) {
            return buildMediaSource(src, MediaUtil.inferContentType(src));
        }
        return buildMediaSource(src, MediaUtil.inferContentTypeFromExtension(extension));
    }

    /**
     * The empty second entry makes prepare infer the content type from the URL.
     */
    public void setSingleDataSource(String src) throws IllegalStateException, IOException, IllegalArgumentException, SecurityException {
        setDataSources(new String[]{src, ""});
    }

    /**
     * Three entries make prepare concatenate mediaID and preId as progressive sources, without the
     * cache.
     */
    public void setDataSourcePair(@NonNull final String mediaID, @NonNull final String preId) throws IllegalStateException, IOException, IllegalArgumentException, SecurityException {
        setDataSources(new String[]{mediaID, "", preId});
    }

    /**
     * Four entries make prepare concatenate all three URLs in the order given.
     */
    public void setDataSourceTriple(@NonNull final String mediaID, @NonNull final String preId, @NonNull final String aid) throws IllegalStateException, IOException, IllegalArgumentException, SecurityException {
        setDataSources(new String[]{mediaID, "", preId, aid});
    }

    /**
     * prepare returns early when no sources are set, so play-when-ready is still switched on in
     * that case.
     */
    @Override
    public void start() {
        // 1: the player is idle
        if (exoPlayer.getPlaybackState() == 1){
            prepare();
        }
        setPlayWhenReady(true);
    }

    @Override
    public void pausePlaying() {
        prepare();
    }

    public void setPlayWhenReady(boolean b) {
        exoPlayer.setPlayWhenReady(b);
    }

    /**
     * Only the speed and the mode are passed to the player.
     */
    public void setPlaybackParameters(float i_speed, float i_1, int i_mode) {
        exoPlayer.setPlaybackSpeed(i_speed, i_mode);
    }

    @Override
    public void setupWith(DictLanguage lang, EventListener listener) {

    }

    @Override
    public void setPanning(float pan_1, float secondary) {
        // Only the first argument is applied, as the player volume.
        exoPlayer.setVolume(pan_1);
    }

    @Override
    public void release() {
        // The player is not recreated afterwards, because initPlayer runs only from the
        // constructors and onPlayerError.
        exoPlayer.release();
    }

    @Override
    public void detach() {
        exoPlayer.setPlayWhenReady(false);
    }

    @Override
    public void setSurfaceHolder(SurfaceHolder holder) {
        if(holder != null) {
            exoPlayer.setVideoSurfaceHolder(holder);
        }else{
            exoPlayer.setVideoSurfaceHolder(null);
        }
    }

    @Override
    public void setRepeatMode(int mode) {

    }

    @Override
    public void setShuffleMode(boolean mediaId) {

    }

    @Override
    public void setLooping(boolean looping) {

    }

    @Override
    public void stop() {
        exoPlayer.stop();
    }

    @Override
    public void mute() {

    }

    @Override
    public void unmute() {

    }

    @Override
    public boolean isPaused() {
        return true;
    }

    /**
     * With savePos true the speed is also stored as the one clearPendingMessages restores.
     * Example: (1.5, true) and then (2.0, false) play at 2.0, and clearPendingMessages brings back
     * 1.5.
     */
    @Override
    public void setPlaybackSpeedFlag(float speedFlag, boolean savePos) {
        this.playbackSpeed = speedFlag;
        if (savePos) {
            this.savedPlaybackSpeed = speedFlag;
        }
        updatePlaybackParameters();
    }

    @Override
    public float getPlaybackSpeed() {
        return this.playbackSpeed;
    }

    @Override
    public void reset() {
        exoPlayer.stop();
    }

    @Override
    public boolean isMuted() {
        return false;
    }

    @Override
    public float getBufferedFraction() {
        return 0;
    }

    @Override
    public void setTrackIndex(int idx) {
        exoPlayer.setRepeatMode(idx);
    }

    @Override
    public int getDuration() {
        return (int) exoPlayer.getDuration();
    }

    /**
     * Components that do not implement PlayerMessage.Target are ignored without notice. A matching
     * one gets the payload once at window 0, position delayMs, and the message is deleted after
     * delivery.
     */
    @Override
    public <T> void sendMessage(long delayMs, Object payload, T component) {
        if (component instanceof PlayerMessage.Target) {
            PlayerMessage.Target cb = (PlayerMessage.Target) component;
            exoPlayer.createMessage(cb)
                    .setPosition(0, delayMs)
                    .setDeleteAfterDelivery(true)
                    .setPayload(payload)
                    .send();
        }
    }

    /**
     * Restores the speed last saved by setPlaybackSpeedFlag and applies it together with the
     * current volume.
     */
    @Override
    public void clearPendingMessages() {
        this.playbackSpeed = this.savedPlaybackSpeed;
        updatePlaybackParameters();
    }

    /**
     * Stored with the speed and applied through updatePlaybackParameters as one PlaybackParameters
     * value.
     */
    @Override
    public void setVolume(float volume_flag) {
        this.volume = volume_flag;
        updatePlaybackParameters();
    }

    @Override
    public void clearSurface() {

    }

    /**
     * Gives "" instead of throwing when no sources are set or the array is empty.
     */
    @Override
    public String getMediaId() {
        return (sourceUrls != null && sourceUrls.length > 0 ? sourceUrls[0] : "");
    }

    /**
     * The connector is created once, for the first non-null session; later calls only point it at
     * the player again, and a null session changes nothing.
     */
    @Override
    public void attachMediaSession(MediaSessionCompat m_instance) {
        if (m_instance != null) {
            if (mediaSessionConnector == null) {
                mediaSessionConnector = new MediaSessionConnector(m_instance);
            }
            mediaSessionConnector.setPlayer(exoPlayer);
        }
    }

    /**
     * HLS reads through the plain data source factory, while TYPE_OTHER goes through the shared
     * cache when one can be fetched. Any other type throws IllegalStateException whose message
     * ends with the type number.
     */
    private BaseMediaSource buildMediaSource(Uri mediaId, int type) {
        if (type == C.TYPE_HLS) {
            return new HlsMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(mediaId);
        }
        if (type == C.TYPE_OTHER) {
            try {
                // An exception from the cache lookup is swallowed, so playback still works without
                // a cache.
                if (sharedCache == null) {
                    sharedCache = MediaCache.getSharedCache();
                }
            } catch (Exception e) {
            }
            SimpleCache cache = sharedCache;
            DataSourceFactories.Factory cacheFactory = cache == null ? dataSourceFactory : new CacheDataSourceFactory(cache, dataSourceFactory);
            return new MediaSource(mediaId, cacheFactory, new DefaultExtractorsFactory(), handler, null);
        }
        throw new IllegalStateException(Decryptor.decrypt(new byte[]{}, new byte[]{}) + type);
    }

    /**
     * Always reads through dataSourceFactory directly, without the cache, unlike the TYPE_OTHER
     * path of buildMediaSource.
     */
    private BaseMediaSource buildProgressiveSource(Uri uri) {
        return new MediaSource(uri, dataSourceFactory, new DefaultExtractorsFactory(), handler, null);
    }

    /**
     * Both parts go through buildMediaSource as TYPE_OTHER, so each may read through the shared
     * cache, and they play in the order given.
     */
    private BaseMediaSource buildConcatenatedSource(String part, String pieceId) {
        BaseMediaSource cacheServer2 = buildMediaSource(Uri.parse(part), C.TYPE_OTHER);
        BaseMediaSource away = buildMediaSource(Uri.parse(pieceId), C.TYPE_OTHER);
        return new ConcatenatingSource(new BaseMediaSource[]{cacheServer2, away});
    }

    /**
     * Walks the whole cause chain from the source exception. Example: an IOException whose cause
     * is a BehindLiveWindowException returns true.
     */
    private static boolean isBehindLiveWindow(PlaybackException error) {
        // only source errors can come from a stale live window
        if (error.type != 0) {
            return false;
        }
        Throwable cause = error.getSourceException();
        while (cause != null) {
            if (cause instanceof BehindLiveWindowException) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }

    /**
     * Passing nulls makes initPlayer use default renderers and a new track selector.
     */
    public void initDefaultPlayer() {
        initPlayer(null, null);
    }

    /**
     * Does nothing once a player exists. Otherwise it builds the track selector, renderers and
     * load control, and then registers this object for player, video and debug callbacks, so the
     * on* methods below start to fire.
     */
    private void initPlayer(AppContext _NEED_TRANSCODE, DefaultTrackSelector defaultTrackSelector2) {
        if (exoPlayer == null) {
            AdaptiveTrackSelection.Factory lp = new AdaptiveTrackSelection.Factory(dbRefresh);
            if (defaultTrackSelector2 == null) {
                trackSelector = new DefaultTrackSelector(lp);
            } else {
                trackSelector = defaultTrackSelector2;
            }

            trackGroups = null;
            if (_NEED_TRANSCODE == null) {
                _NEED_TRANSCODE = new RenderersFactory(context, null, 0);
            }
            LoadControl.Builder olc = new LoadControl.Builder();
            olc.setAllocator(new Allocator(true, 1024 * 64));
            // Values in milliseconds, in the order the builder takes them: 15000, 200000, 2500 and
            // 5000; the next line keeps 50000 ms of back buffer.
            olc.setBufferDurationsMs(1000 * 15, 200000, 2500, 5000);
            olc.setBackBuffer(50000, true);

            exoPlayer = new ExoPlayerInstance.Builder(context, _NEED_TRANSCODE)
                    .setTrackSelector(trackSelector)
                    .setLoadControl(olc.build())
                    .build();
            exoPlayer.addListener(this);
            exoPlayer.addVideoListener(this);
            exoPlayer.addVideoDebugListener(this);
        }
    }

    /**
     * Speed and volume are always sent together, so changing one also re-applies the other; any
     * exception is swallowed and the player keeps its previous parameters.
     */
    private void updatePlaybackParameters() {
        try {
            exoPlayer.setPlaybackParameters(new PlaybackParameters(this.playbackSpeed, volume));
        } catch (Exception e) {

        }
    }

    /**
     * Called after a player error and, while positionPending is set, on each discontinuity.
     * Negative positions become 0, e.g. -20 ms gives 0, and a non-seekable window stores
     * C.TIME_UNSET.
     */
    private void saveCurrentPosition() {
        currentWindowIndex = exoPlayer.getCurrentWindowIndex();
        resumePosition = exoPlayer.isCurrentWindowSeekable() ? Math.max(0, exoPlayer.getCurrentPosition()) : C.TIME_UNSET;
    }

    /**
     * Afterwards prepare will not seek and lets the player start at its default position.
     */
    private void resetPosition() {
        currentWindowIndex = C.INDEX_UNSET;
        resumePosition = C.TIME_UNSET;
    }

    @Override
    public int getBufferedPercentage() {
        return (int) exoPlayer.getBufferedPosition();
    }

    /**
     * Returns 0 while the player has no video format.
     */
    @Override
    public int getPlaybackState() {
        Format field = exoPlayer.getVideoFormat();
        if (field == null) {
            return 0;
        }
        return field.o0O0oo0;
    }

    /**
     * Returns 0 while the player has no video format, e.g. before video tracks are selected.
     */
    @Override
    public int getVideoHeight() {
        Format format = exoPlayer.getVideoFormat();
        if (format == null) {
            return 0;
        }
        return format.o0O0oOoo;
    }

    @Override
    public boolean isPlaying() {
        return exoPlayer.getPlayWhenReady();
    }

    /**
     * Builds an SSL context whose trust comes from the first trust manager of the default factory;
     * init with a null KeyStore makes JSSE use the platform trust store. Every request passes
     * through MyApplication.prepareRequest before the client runs it, and HTTP sources use
     * CachePolicy.FORCE_NETWORK. Any exception makes it return null.
     */
    public DataSourceFactories.Factory createDataSourceFactory(DbRefreshRunnable listener) {

        SSLContext sc;
        SSLSocketFactory socketFactory = null;
        try {
            sc = SSLContext.getInstance(Decryptor.decrypt(new byte[]{}, new byte[]{}));

            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            sc.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            socketFactory = sc.getSocketFactory();

            HttpClient.Builder bkt = new HttpClient.Builder();
            bkt.dns(MyApplication.dnsResolver);
            bkt.sslSocketFactory(socketFactory, trustManager);

            HttpClient client = bkt.build();
            final Call.Factory userAgent = new Call.Factory() {
                @Override
                public Call newCall(Chain chain) {
                    Chain chain_3 = MyApplication.prepareRequest(chain);
                    return client.newCall(chain_3);
                }
            };

            final HttpDataSourceFactory httpc = new HttpDataSourceFactory(userAgent, MyApplication.getInstance().getUserAgent(), null, CachePolicy.FORCE_NETWORK);

            return new DefaultDataSourceFactory(context, listener, httpc);
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * true passes the shared dbRefresh runnable as the listener, false passes null.
     */
    protected DataSourceFactories.Factory buildDataSourceFactory(boolean useBandwidthMeter) {
        return createDataSourceFactory(useBandwidthMeter ? dbRefresh : null);
    }

    /**
     * Independent of dataSourceFactory: a separate CacheFactory built from the application user
     * agent and the given runnable.
     */
    public DataSourceProvider.Factory createDefaultDataSourceFactory(DbRefreshRunnable bandwidth_meter) {
        return new CacheFactory(MyApplication.getInstance().getUserAgent(), bandwidth_meter);
    }

    private float playbackSpeed = 1.0f;
    private float savedPlaybackSpeed = 1.0f;
    private float volume = 1.0f;

    /**
     * Copy-on-write, so listeners may be added or removed during a dispatch loop without a
     * ConcurrentModificationException; each loop sees a snapshot.
     */
    List<PlayerEventListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Empty or null URLs are ignored, and nothing is cached when the cache or data source factory
     * is unavailable. Errors from the cache call are only printed.
     */
    public void preCache(String its) {
        if (!TextUtils.isEmpty(its)) {
            try {
                if (sharedCache == null) {
                    sharedCache = MediaCache.getSharedCache();
                }
            } catch (Exception e) {

            }
            if (sharedCache != null && dataSourceFactory != null) {
                try {
                    // cancel the previous caching run before starting a new one
                    cacheCancelled.set(true);
                    cacheCancelled = new AtomicBoolean(false);
                    CacheUtil.cache(new DataSpec(Uri.parse(its)), sharedCache, dataSourceFactory.createDataSource(), null, cacheCancelled);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


        }
    }

    /**
     * Only the flag of the latest preCache run is held, since each run replaces it.
     */
    private AtomicBoolean cacheCancelled = new AtomicBoolean(false);

    public int getBufferedFraction2() {
        return exoPlayer.getBufferedPercentage();
    }

    @Override
    public int getCurrentPosition() {
        return (int) exoPlayer.getCurrentPosition();
    }

    public int getAudioSessionId() {
        return exoPlayer.getPlaybackState();
    }

    /**
     * Cache keys are the URI string; each cached span under that key is removed one by one. Does
     * nothing if the cache has not been fetched yet.
     */
    public void removeFromCache(Uri nip) {
        if (sharedCache != null) {
            String huckle = nip.toString();
            NavigableSet<IntValueBuilder> pcc = sharedCache.getCachedSpans(huckle);
            if (!pcc.isEmpty()) {
                for (IntValueBuilder item : pcc) {
                    sharedCache.removeSpan(item);
                }
            }
        }
    }

    public void removeListener(NoopPlaybackListener another_screen) {
        listeners.remove(another_screen);
    }

    public boolean isPlayerActive() {
        return this.exoPlayer.getPlayWhenReady();
    }

    /**
     * Runs on AppExecutor, with one retriever reused for every entry. Empty paths and entries that
     * throw are left out of the result. Example: {1: "a.mp4", 2: ""} gives a map with at most key
     * 1, holding the frame at time 0.
     */
    public void extractFrames(HashMap<Integer, String> listPart, final ResultCallback<HashMap<Integer, Bitmap>> callback) {
        final HashMap<Integer, Bitmap> listPart2 = new HashMap<>();
        AppExecutor.instance.execute(() -> {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            for (Map.Entry<Integer, String> entry : listPart.entrySet()) {
                String path = entry.getValue();
                if (TextUtils.isEmpty(path)) {
                    continue;
                }
                try {
                    mediaMetadataRetriever.setDataSource(path, new HashMap<>());
                    Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime(0);
                    listPart2.put(entry.getKey(), bitmap);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
            // The callback is always told true; if release throws, the callback is never posted.
            try {
                mediaMetadataRetriever.release();

                AppExecutor.instance.post(() -> {
                    if (callback != null) {
                        callback.onResult(true, listPart2);
                    }
                });
            } catch (IOException e) {
                e.toString();
            }
        });
    }

    public void addListener(NoopPlaybackListener another_screen) {
        listeners.add(another_screen);
    }

    @Override
    public float getVolume() {
        return this.exoPlayer.getVolume();
    }

    /**
     * Iterates the copy-on-write list, so a listener removing itself during the call does not
     * disturb the loop.
     */
    private void notifyPlayerStateChanged(boolean playWhenReady, int playbackState) {
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    @Override
    public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {

    }

    @Override
    public void onAudioSessionId(int sessionId) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        PlayerEventHelper.onRepeatModeChanged(this, repeatMode);
    }

    @Override
    public void onFirstFrameRendered() {
        PlayerEvents.onFirstFrameRendered(this);
    }

    @Override
    public void onPositionReset(int windowIndex, long startPositionMs) {

    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int reason) {
        PlayerEventHelper.onPlaybackSuppressionReasonChanged(this, reason);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        notifyPlayerStateChanged(playWhenReady, playbackState);
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        PlayerEvents.onSurfaceSizeChanged(this, width, height);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        PlayerEventHelper.onIsPlayingChanged(this, isPlaying);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

    }

    @Override
    public void onVideoDisabled(VideoFrameListener listener) {

    }

    /**
     * Records the position only between a player error and the next prepare, which clears
     * positionPending.
     */
    @Override
    public void onPositionDiscontinuity(int reason) {
        if (positionPending) {
            saveCurrentPosition();
        }
    }

    @Override
    public void onAudioDisabled(VideoFrameListener listener) {

    }

    @Override
    public void onTimelineChangedWithManifest(Timeline timeline, @Nullable2 Object manifest, int reason) {

    }

    @Override
    public void onSeekProcessed() {
        PlayerEventHelper.onSeekProcessed(this);
    }

    /**
     * Passes the surface to each registered listener in the order they were added.
     */
    @Override
    public void onRenderedFirstFrame(Surface surface) {
        List<PlayerEventListener> listeners = this.listeners;
        if (listeners != null) {
            for (PlayerEventListener listener : listeners) {
                listener.onRenderedFirstFrame(surface);
            }
        }
    }

    @Override
    public void onVideoEnabled(VideoFrameListener listener) {

    }

    @Override
    public void onVideoInputFormatChanged(Format format) {
        List<PlayerEventListener> listeners = this.listeners;
        if (listeners != null) {
            for (PlayerEventListener listener : listeners) {
                listener.onVideoInputFormatChanged(format);
            }
        }
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady) {
        PlayerEventHelper.onPlayWhenReadyChanged(this, playWhenReady);
    }

    @Override
    public void onAudioSinkUnderrun(int bufferSize, long bufferSizeMs, long elapsedMs) {

    }

    /**
     * positionPending is set first, so discontinuities after the error keep updating the saved
     * position. A stale live window clears it instead, so the next prepare starts from the default
     * position. Listeners are told of the error after the position is handled.
     */
    @Override
    public void onPlayerError(PlaybackException error) {
        positionPending = true;
        // a stale live window restarts from the default position
        if (isBehindLiveWindow(error)) {
            resetPosition();
            initDefaultPlayer();
        } else {
            saveCurrentPosition();
        }
        for (Player.EventListener listener : listeners) {
            listener.onPlayerError(error);
        }
    }

    @Override
    public void onAudioEnabled(VideoFrameListener listener) {

    }

    /**
     * Reference comparison: only a new group array, not equal content, triggers the lookup of
     * mapped track info; a null result is skipped, but the groups are still stored.
     */
    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelections selections) {
        if (trackGroups != this.trackGroups) {
            MappingTrackSelector.MappedTrackInfo trackInfo = trackSelector.getCurrentMappedTrackInfo();
            if (trackInfo != null) {
                trackInfo.OooO(2);
                trackInfo.OooO(1);
            }
            this.trackGroups = trackGroups;
        }
    }

    /**
     * Passes the new audio format to each registered listener in the order they were added.
     */
    @Override
    public void onAudioInputFormatChanged(Format format) {
        List<PlayerEventListener> listeners = this.listeners;
        if (listeners != null) {
            for (PlayerEventListener listener : listeners) {
                listener.onAudioInputFormatChanged(format);
            }
        }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        PlayerEventHelper.onTimelineChanged(this, timeline, reason);
    }
}
