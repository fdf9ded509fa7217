/*
 * Stand-in for part of the ExoPlayer media engine (the app's renamed copy of it is not in the tree, and no registry here
 * serves ExoPlayer): app.exo.ExoPlayerInstance plays through android.media.MediaPlayer; the pieces around it keep
 * what they are given. Only the members that app.player2.ExoMediaPlayer calls.
 */
package app.exo;

/** The default bodies of Player.EventListener's events, for listeners that override them and pass on. */
public final class PlayerEventHelper {
    private PlayerEventHelper() {
    }

    /** The timeline event without a manifest (this player has none). */
    public static void notifyTimelineChanged(Player.EventListener listener, Timeline timeline, int reason) {
        listener.onTimelineUpdate(timeline, null, reason);
    }

    public static void notifyRepeatMode(Player.EventListener listener, int repeatMode) {
    }

    public static void notifyLoadingChanged(Player.EventListener listener, boolean isLoading) {
    }
}
