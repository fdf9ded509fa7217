/*
 * A lazily created singleton holds at most one MediaPlayer and the listener of the clip it plays.
 * play builds a new player and prepares it asynchronously. The prepared, completion and error
 * callbacks then move the state from LOADING to PLAYING or PAUSED, and finally to STOPPED or
 * FAILED. Each callback first checks that its player is still the current one. setState records
 * each state and passes it to the current listener.
 */
package app.voice;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

/**
 * Plays one voice clip at a time from a file or web address (the topic and dictionary voice buttons); each clip
 * reports its state to the listener it was started with. Starting a clip stops the one before it, whose listener
 * hears STOPPED.
 */
public final class VoicePlayer {

    public enum State {
        LOADING,
        PLAYING,
        PAUSED,
        STOPPED,
        FAILED
    }

    public interface StateListener {
        void onStateChanged(State state);
    }

    private static VoicePlayer instance;

    private MediaPlayer player;
    private StateListener listener;
    private State state = State.STOPPED;

    private VoicePlayer() {
    }

    public static synchronized VoicePlayer getInstance() {
        if (instance == null) {
            instance = new VoicePlayer();
        }
        return instance;
    }

    public State getState() {
        return state;
    }

    /** Loads the clip and, with playWhenReady, starts it as soon as it is prepared. */
    public synchronized void play(String source, final boolean playWhenReady, StateListener stateListener) {
        // Must run before listener is reassigned; otherwise the new clip's listener would receive
        // the old clip's STOPPED.
        stop();
        listener = stateListener;
        final MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build());
        mp.setOnPreparedListener(prepared -> {
            // A player that stop or a later play has replaced fails this check, so its late
            // callback changes nothing.
            if (player != prepared) {
                return;
            }
            if (playWhenReady) {
                prepared.start();
                setState(State.PLAYING);
            } else {
                setState(State.PAUSED);
            }
        });
        mp.setOnCompletionListener(done -> {
            if (player == done) {
                release();
                setState(State.STOPPED);
            }
        });
        mp.setOnErrorListener((failed, what, extra) -> {
            if (player == failed) {
                release();
                setState(State.FAILED);
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        // LOADING is reported before the source is set, so a bad source gives the listener LOADING
        // and then FAILED.
        setState(State.LOADING);
        try {
            mp.setDataSource(source);
            mp.prepareAsync();
        } catch (Exception e) {
            release();
            setState(State.FAILED);
        }
    }

    public synchronized void pause() {
        // Pause works only from PLAYING and resume only from PAUSED. For example, a clip started
        // without playWhenReady reaches PAUSED once prepared, and resume then starts it.
        if (player != null && state == State.PLAYING) {
            player.pause();
            setState(State.PAUSED);
        }
    }

    public synchronized void resume() {
        if (player != null && state == State.PAUSED) {
            player.start();
            setState(State.PLAYING);
        }
    }

    public synchronized void stop() {
        if (player == null) {
            return;
        }
        try {
            player.stop();
        } catch (IllegalStateException ignored) {
            // not prepared yet
        }
        release();
        setState(State.STOPPED);
    }

    private void release() {
        if (player != null) {
            // Setting the field to null is what makes the identity checks in the callbacks fail
            // for this player.
            player.release();
            player = null;
        }
    }

    private void setState(State newState) {
        state = newState;
        if (listener != null) {
            listener.onStateChanged(newState);
        }
    }
}
