/*
 * Stand-in for part of the ExoPlayer media engine (the app's renamed copy of it is not in the tree, and no registry here
 * serves ExoPlayer): app.exo.ExoPlayerInstance plays through android.media.MediaPlayer; the pieces around it keep
 * what they are given. Only the members that app.player2.ExoMediaPlayer calls.
 */
package app.exo;

/** A playback failure: MediaPlayer's error codes, or the exception that stopped preparing. */
public class PlaybackException extends Exception {
    public final int what;
    public final int extra;

    public PlaybackException(int what, int extra) {
        super("MediaPlayer error " + what + " (" + extra + ")");
        this.what = what;
        this.extra = extra;
    }

    public PlaybackException(Throwable cause) {
        super(cause);
        this.what = 0;
        this.extra = 0;
    }
}
