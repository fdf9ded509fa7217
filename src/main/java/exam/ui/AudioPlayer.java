/*
 * Plays one audio clip at a time through a single shared MediaPlayer, obtained with getInstance,
 * and reports progress and completion to the PlaybackListener given to play. play stores the
 * listener and loads the path, preferring a stored local copy, then starts playback. Playing the
 * same clip again while it is stopped resumes it instead of reloading. During playback a
 * main-thread Handler polls the position every 300 ms, and seeks are debounced by 200 ms.
 * isPrepared tracks whether the player holds loaded data and is cleared on completion, error and
 * release.
 */
package exam.ui;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.altatro.dict.util.JniApi;

import java.io.File;

import app.callback.StringDecoder;
import app.speech3.ToastUtils;
import app.util.StorageFileUtils;

public class AudioPlayer {
    /**
     * getInstance creates it lazily, with no locking.
     */
    private static AudioPlayer instance;
    /**
     * Bound to the main looper, so progress polling and debounced seeks run on the UI thread.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());
    private PlaybackListener listener;
    /**
     * Starts as an empty string rather than null, so equals calls on it need no null check.
     */
    private String currentPath = "";
    private int seekPosition;
    private boolean isPrepared;
    private MediaPlayer mediaPlayer;

    /**
     * Reschedules itself every 300 ms until pause, completion or release removes it; a tick while
     * nothing is playing reports nothing but still reschedules.
     */
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                notifyProgress(mediaPlayer.getDuration(), mediaPlayer.getCurrentPosition());
            }
            handler.postDelayed(this, 300);
        }
    };

    /**
     * Applies the latest seekPosition after the debounce delay, then calls resume or pause so
     * progress polling matches whether the clip was playing.
     */
    private final Runnable seekRunnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.seekTo(seekPosition);
                    resume();
                } else {
                    mediaPlayer.seekTo(seekPosition);
                    pause();
                }
            }
        }
    };

    public static AudioPlayer getInstance() {
        if (instance == null) {
            instance = new AudioPlayer();
        }
        return instance;
    }

    private AudioPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                // A clip with a non-positive duration ends without notifying the listener. stop
                // and reset then return the player to idle, so the next play must load the data
                // again.
                if (listener != null && player.getDuration() > 0) {
                    listener.onAudioComplete();
                }
                handler.removeCallbacks(progressUpdater);
                mediaPlayer.stop();
                mediaPlayer.reset();
                isPrepared = false;
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer player, int what, int extra) {
                // Returning false lets MediaPlayer also invoke the completion listener for this
                // error.
                player.reset();
                isPrepared = false;
                return false;
            }
        });
    }

    private void playPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // Same path, not playing, and a known duration: continue from the current position instead
        // of reloading.
        if (currentPath.equals(path) && isStopped() && mediaPlayer.getDuration() > 0) {
            resume();
            return;
        }
        currentPath = path;
        if (isPrepared) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        String audioPath = path;
        // Prefer a locally stored copy of the audio when one exists
        if (path.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
        {
            // Maps the path to its file in app storage; that file replaces the original path only
            // if it exists.
            File file = StorageFileUtils.getAudioFileName(path);
            String localPath = file.getAbsolutePath();
            if (new File(localPath).exists()) {
                audioPath = localPath;
            }
        }
        if (!TextUtils.isEmpty(path)) {
            try {
                // prepare is synchronous, so loading blocks the calling thread until the data is
                // ready.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(audioPath);
                mediaPlayer.prepare();
                isPrepared = true;
                resume();
            } catch (Exception e) {
                // On failure, playDirect retries the original path rather than the local copy, and
                // the error message is still shown as a toast.
                mediaPlayer.reset();
                playDirect(path);
                ToastUtils.showToast(JniApi.getAppContext(), e.getMessage(), Toast.LENGTH_LONG);
            }
        }
    }

    private void notifyProgress(int total, int current) {
        if (listener != null) {
            listener.progressChanged(total, current);
        }
    }

    /**
     * Sets the source and starts at once, leaving isPrepared unchanged. On failure, currentPath is
     * cleared only when a listener exists to receive the error.
     */
    private void playDirect(String path) {
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.start();
            currentPath = path;
        } catch (Exception e) {

            isPrepared = false;
            ToastUtils.showToast(JniApi.getAppContext(), e.getMessage(), Toast.LENGTH_LONG);
            e.printStackTrace();
            if (listener != null) {
                listener.onError(e);
                currentPath = "";
            }
        }
    }

    /**
     * Returns 0 when nothing is loaded, as getDuration does, so callers can show an empty progress
     * state.
     */
    public int getPosition() {
        if (mediaPlayer != null && isPrepared) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    /**
     * Pending ticks and seeks are removed first so neither runs against the reset player; the
     * MediaPlayer object itself is kept for later use by the singleton.
     */
    public void release() {
        handler.removeCallbacks(progressUpdater);
        handler.removeCallbacks(seekRunnable);
        if (isPrepared) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        isPrepared = false;
        currentPath = "";
        listener = null;
    }

    public int getDuration() {
        if (mediaPlayer != null && isPrepared) {
            return mediaPlayer.getDuration();
        }
        return 0;
    }

    /**
     * True when no clip is loaded, or when the loaded clip is paused or finished.
     */
    public boolean isStopped() {
        return !isPrepared || !mediaPlayer.isPlaying();
    }

    public boolean isCurrentPath(String path) {
        return currentPath.equals(path);
    }

    /**
     * Any exception from MediaPlayer.isPlaying is reported as not playing.
     */
    public boolean isPlaying() {
        try {
            return mediaPlayer != null && mediaPlayer.isPlaying();
        } catch (Exception e) {
        }
        return false;
    }

    public void pause() {
        handler.removeCallbacks(progressUpdater);
        if (isPrepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void play(String path, PlaybackListener listener) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        this.listener = listener;
        playPath(path);
    }

    /**
     * Records the target and restarts a 200 ms timer, so a burst of seekbar moves leads to one
     * seek. For example, moves at 0, 100 and 250 ms produce a single seek at 450 ms to the last
     * value. Returns false only when there is no player.
     */
    public boolean seekTo(int progress) {
        if (mediaPlayer == null) {
            return false;
        }
        seekPosition = progress;
        handler.removeCallbacks(seekRunnable);
        handler.postDelayed(seekRunnable, 200);
        return true;
    }

    /**
     * When nothing is loaded, currentPath is loaded again first; a clip that is already playing
     * returns without restarting the polling. Otherwise polling is rescheduled 300 ms out before
     * start.
     */
    public void resume() {
        if (!isPrepared) {
            playPath(currentPath);
        } else if (mediaPlayer.isPlaying()) {
            return;
        }
        handler.removeCallbacks(progressUpdater);
        handler.postDelayed(progressUpdater, 300);
        mediaPlayer.start();
    }
}
