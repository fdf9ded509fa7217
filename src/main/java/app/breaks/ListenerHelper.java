/*
 * Each notify method calls the on method for the same event, and every on method has an empty
 * body, so none of these calls reaches the listener or changes any state.
 */
package app.breaks;

public final class ListenerHelper {
    public static void onPlayerStateChanged(SimplePlayer.Listener listener, boolean playWhenReady, int playbackState) {
    }

    public static void onFirstFrameRendered(SimplePlayer.Listener listener) {
    }

    public static void onVideoAspectRatio(SimplePlayer.Listener listener, float ratio) {
    }

    public static void notifyPlayerStateChanged(SimplePlayer.Listener listener, boolean playWhenReady, int playbackState) {
        onPlayerStateChanged(listener, playWhenReady, playbackState);
    }

    public static void notifyVideoAspectRatio(SimplePlayer.Listener listener, float ratio) {
        onVideoAspectRatio(listener, ratio);
    }

    public static void notifyFirstFrameRendered(SimplePlayer.Listener listener) {
        onFirstFrameRendered(listener);
    }
}
