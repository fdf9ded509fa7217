/*
 * Declares the operations of a playback engine: setting and preparing data sources, starting,
 * pausing, stopping, resetting and releasing, plus volume, speed, repeat, shuffle, surface and
 * media-session controls. setupWith supplies a DictLanguage and an EventListener that receives
 * timestamped analytics events with a label, a detail and a flag.
 */
package app.breaks;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.SurfaceHolder;

import java.io.IOException;

import app.util.DictLanguage;

import app.codec.Decryptor;

public interface PlaybackEngine {
    /**
     * Both label constants are computed once by Decryptor.decrypt, when the interface is first
     * initialized.
     */
    public static final String labelOne = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String labelTwo = Decryptor.decrypt(new byte[]{}, new byte[]{});

    public interface EventListener {
        void onAnalyticsEvent(long time, String label, String detail, boolean flag);
    }

    boolean isPaused();

    void attachMediaSession(MediaSessionCompat mediaSessionCompat);

    void clearPendingMessages();

    void clearSurface();

    int getAudioSessionId();

    int getBufferedPercentage();

    float getBufferedFraction();

    int getDuration();

    String getMediaId();

    int getPlaybackState();

    float getPlaybackSpeed();

    int getRepeatMode();

    float getVolume();

    boolean isLoading();

    void mute();

    /**
     * prepare and setDataSources declare the checked IOException, so every caller must handle a
     * failure to load a source.
     */
    void prepare() throws IllegalStateException, IOException;

    void release();

    void reset();

    void setDataSources(String[] sources) throws IllegalStateException, IOException, IllegalArgumentException, SecurityException;

    void setPanning(float first, float second);

    void setPlayWhenReadyFlag(boolean playWhenReady);

    void setPlaybackSpeedFlag(float speed, boolean flag);

    void setRepeatMode(int mode);

    void setShuffleMode(boolean enabled);

    void setSurfaceHolder(SurfaceHolder surfaceHolder);

    void setTrackIndex(int index);

    void setVolume(float volume);

    void setupWith(DictLanguage dictLanguage, EventListener eventListener);

    void start();

    void stop();

    <T> void sendMessage(long time, Object target, T payload);

    void deactivate();

    void detach();

    void pausePlaying();

    boolean isMuted();
}
