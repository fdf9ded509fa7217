package app.breaks;

import android.content.Context;
import android.net.Uri;
import android.view.SurfaceHolder;

import app.codec.Decryptor;

import fx.final_;
import fx.super_;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import o8.b_2;
import o8.extends_;

import u2beu1d4e.catch_;
import u2beu1d4e.d4_2;
import u2beu1d4e.g0_2;
import u2beu1d4e.h0_2;
import u2beu1d4e.j0_2;
import u2beu1d4e.k0_2;
import u2beu1d4e.n3_2;
import u2beu1d4e.protected_;
import u2beu1d4e.r_2;
import u2beu1d4e.s3_2;
import u2beu1d4e.w3_2;
import u2beu1d4e.x_2;
import u2beu1d4e.z_2;

import u2beuff9e.package_;
import u2beuff9e.strictfp_;

import u2bfu2bb.const_;
import u2bfu2bb.return_;
import u2bfu2bb.throws_;

import u2bfu2c6.f_2;

import u2bfufe76.native_;

public final class SimplePlayer {
    @super_
    private static volatile throws_ sharedCache;
    private final Context appContext;
    @final_
    private String mediaUrl;
    @final_
    private final f_2 player;
    @final_
    private final u2bfu2bb.try_.case_ mediaSourceFactory;
    @final_
    private final List<Listener> listeners;
    @final_
    private static final String tagLabel = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final int STATE_ENDED = 4;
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
        strictfp_.new_ httpConfigBuilder = new strictfp_.new_().OooO0Oo(true).OooOO0o(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        b_2.OooOOOO(httpConfigBuilder, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        u2bfu2bb.try_.case_ mediaSourceBuilder = new u2bfu2bb.try_.case_();
        u2bfu2bb.try_.case_ builderSetCache = mediaSourceBuilder.OooOO0(Factory.getCache(FACTORY, this.appContext)).OooOOOo(httpConfigBuilder).OooOOOO(2);
        b_2.OooOOOO(builderSetCache, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        this.mediaSourceFactory = builderSetCache;
        f_2 playerBuild = new f_2.new_(this.appContext).Oooo0oO(new native_(this.mediaSourceFactory)).OooOo0o();
        b_2.OooOOOO(playerBuild, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        this.player = playerBuild;
        // Callbacks that are not handled here fall through to the listener's default implementations.
        this.player.o0000O00(new j0_2.this_() {
            @Override
            public void OooO(boolean enabled) {
                k0_2.OooOooo(this, enabled);
            }

            @Override
            public void OooO0OO(d4_2 videoSize) {
                b_2.OooOOOo(videoSize, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                int rotationDegrees = videoSize.OooO0OO;
                // Width and height are swapped for video rotated by a quarter turn.
                int targetWidth = rotationDegrees == 90 || rotationDegrees == 270 ? videoSize.OooO0O0 : videoSize.OooO00o;
                int targetHeight = rotationDegrees == 90 || rotationDegrees == 270 ? videoSize.OooO00o : videoSize.OooO0O0;
                float pixelSize = videoSize.OooO0Oo > 0.0f ? videoSize.OooO0Oo : 1.0f;
                float aspectRatio = (targetWidth <= 0 || targetHeight <= 0) ? 0.0f : (targetWidth * pixelSize) / targetHeight;
                Iterator it = SimplePlayer.this.listeners.iterator();
                while (it.hasNext()) {
                    ((SimplePlayer.Listener) it.next()).onVideoAspectRatio(aspectRatio);
                }
            }

            @Override
            public void OooO0Oo(int value) {
                k0_2.OooO0O0(this, value);
            }

            @Override
            public void OooO0oO(int value) {
                k0_2.OooOoOO(this, value);
            }

            @Override
            public void OooO0oo() {
                Iterator it = SimplePlayer.this.listeners.iterator();
                while (it.hasNext()) {
                    ((SimplePlayer.Listener) it.next()).onFirstFrameRendered();
                }
            }

            @Override
            public void OooOO0O(List list) {
                k0_2.OooO0Oo(this, list);
            }

            @Override
            public void OooOOo(int value) {
                k0_2.OooOOoo(this, value);
            }

            @Override
            public void OooOOo0(boolean enabled, int value) {
                k0_2.OooOo0O(this, enabled, value);
            }

            @Override
            public void OooOo(int width, int height) {
                k0_2.Oooo000(this, width, height);
            }

            @Override
            public void OooOo0(boolean enabled) {
                k0_2.OooOooO(this, enabled);
            }

            @Override
            public void OooOo00(boolean enabled) {
                k0_2.OooOO0O(this, enabled);
            }

            @Override
            public void OooOoO(int value) {
                k0_2.OooOo(this, value);
            }

            @Override
            public void OooOoO0(h0_2 info) {
                k0_2.OooOOo0(this, info);
            }

            @Override
            public void OooOoo0(float value) {
                k0_2.Oooo0OO(this, value);
            }

            @Override
            public void OooOooo(z_2 info) {
                k0_2.OooOOOO(this, info);
            }

            @Override
            public void Oooo00o(u2beu1d62.else_ info) {
                k0_2.OooO0o0(this, info);
            }

            @Override
            public void Oooo0o(boolean enabled) {
                k0_2.OooOO0(this, enabled);
            }

            @Override
            public void Oooo0oo(x_2 info) {
                k0_2.OooOOO(this, info);
            }

            @Override
            public void OoooO00(int playbackState) {
                boolean playWhenReady = SimplePlayer.this.player.Oooo0o();
                Iterator it = SimplePlayer.this.listeners.iterator();
                while (it.hasNext()) {
                    ((SimplePlayer.Listener) it.next()).onPlayerStateChanged(playWhenReady, playbackState);
                }
            }

            @Override
            public void OoooOO0(w3_2 info) {
                k0_2.Oooo0(this, info);
            }

            @Override
            public void OoooOOO(protected_ info) {
                k0_2.OooO0o(this, info);
            }

            @Override
            public void OoooOOo(int value, boolean enabled) {
                k0_2.OooO0oO(this, value, enabled);
            }

            @Override
            public void OoooOo0(long value) {
                k0_2.OooOoo0(this, value);
            }

            @Override
            public void OoooOoO(s3_2 info) {
                k0_2.Oooo00o(this, info);
            }

            @Override
            public void Ooooo00(j0_2.const_ oldPosition, j0_2.const_ newPosition, int reason) {
                k0_2.OooOoO0(this, oldPosition, newPosition, reason);
            }

            @Override
            public void OooooOo(j0_2.try_ info) {
                k0_2.OooO0OO(this, info);
            }

            @Override
            public void Oooooo0(catch_ info) {
                k0_2.OooO00o(this, info);
            }

            @Override
            public void OoooooO(x_2 info) {
                k0_2.OooOo0o(this, info);
            }

            @Override
            public void Ooooooo(boolean enabled) {
                k0_2.OooO(this, enabled);
            }

            @Override
            public void o000oOoO(r_2 mediaItem, int reason) {
                k0_2.OooOOO0(this, mediaItem, reason);
            }

            @Override
            public void o00Ooo(g0_2 info) {
                k0_2.OooOo00(this, info);
            }

            @Override
            public void o00o0O(g0_2 info) {
                k0_2.OooOo0(this, info);
            }

            @Override
            public void o00ooo(long value) {
                k0_2.OooOoo(this, value);
            }

            @Override
            public void o0OoOo0(j0_2 source, j0_2.goto_ events) {
                k0_2.OooO0oo(this, source, events);
            }

            @Override
            public void o0ooOO0(long value) {
                k0_2.OooOO0o(this, value);
            }

            @Override
            public void o0ooOOo(boolean enabled, int value) {
                k0_2.OooOOOo(this, enabled, value);
            }

            @Override
            public void o0ooOoO(n3_2 info, int reason) {
                k0_2.Oooo00O(this, info, reason);
            }
        });
    }

    public final int getCurrentPosition() {
        return (int) this.player.OooOOO0();
    }

    @final_
    public final String getMediaUrl() {
        return this.mediaUrl;
    }

    public final boolean isPlaying() {
        return this.player.Oooo0o();
    }

    public final boolean isReady() {
        return this.player.Oooo0o();
    }

    public final boolean isLoading() {
        return this.player.OooOO0o();
    }

    public final void setPlayWhenReady(boolean playWhenReady) {
        this.player.OooOOOO(playWhenReady);
    }

    public final void setSurface(@super_ SurfaceHolder surfaceHolder) {
        if (surfaceHolder != null) {
            this.player.OooOooO(surfaceHolder);
        } else {
            this.player.OoooO0O();
        }
    }

    public final void pause() {
        this.player.OooOOOO(false);
    }

    public final boolean isEnded() {
        return this.player.OooO00o() == 4;
    }

    public final void resume() {
        if (this.player.OooO00o() == 1) {
            play();
        }
        this.player.OooOOOO(true);
    }

    public final void play() {
        if (this.mediaUrl.length() == 0) {
            return;
        }
        this.player.o00000oo(r_2.OooO0o0(this.mediaUrl));
        this.player.OooO0o();
    }

    public final void release() {
        this.player.release();
    }

    public final void seekTo(int position) {
        this.player.OooOOo0(position);
    }

    public final int getDurationMs() {
        if (this.player.getDuration() == -9223372036854775807L) {
            return 0;
        }
        return (int) this.player.getDuration();
    }

    public final void stop() {
        this.player.stop();
        this.player.OoooOoO();
    }

    public final void setMediaUrlValue(@final_ String url) {
        b_2.OooOOOo(url, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        this.mediaUrl = url;
    }

    public final void setMediaUrl(@final_ String mediaUrl) {
        b_2.OooOOOo(mediaUrl, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (mediaUrl.length() == 0) {
            return;
        }
        try {
            package_ dataSpec = new package_.new_().OooOO0(Uri.parse(mediaUrl)).OooO00o();
            b_2.OooOOOO(dataSpec, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            u2bfu2bb.try_ dataSource = this.mediaSourceFactory.OooO00o();
            b_2.OooOOOO(dataSource, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            new const_(dataSource, dataSpec, null, null).OooO00o();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void addListener(@final_ Listener listener) {
        b_2.OooOOOo(listener, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        this.listeners.add(listener);
    }

    @o8.h0_2("SMAP\nEuExoMedia3SimplePlayer.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EuExoMedia3SimplePlayer.kt\ncom/exampleco/utils/playback/EuExoMedia3SimplePlayer$Companion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,192:1\n1#2:193\n*E\n")
    public static final class Factory {
        private Factory() {
        }

        public Factory(extends_ marker) {
            this();
        }

        public static final throws_ getCache(Factory factory, Context context) {
            return factory.createCache(context);
        }

        // Lazily creates the disk cache shared by all players.
        private final synchronized throws_ createCache(Context context) {
            throws_ cache;
            cache = SimplePlayer.sharedCache;
            if (cache == null) {
                throws_ cache2 = new throws_(new File(context.getApplicationContext().getCacheDir(), Decryptor.decrypt(new byte[]{}, new byte[]{})), new return_(SimplePlayer.CACHE_SIZE), BreakManager.getInstance(context));
                SimplePlayer.sharedCache = cache2;
                return cache2;
            }
            return cache;
        }
    }
}
