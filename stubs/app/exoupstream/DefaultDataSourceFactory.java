/*
 * Stand-in for part of the ExoPlayer media engine (the app's renamed copy of it is not in the tree, and no registry here
 * serves ExoPlayer): app.exo.ExoPlayerInstance plays through android.media.MediaPlayer; the pieces around it keep
 * what they are given. Only the members that app.player2.ExoMediaPlayer calls.
 */
package app.exoupstream;

import android.content.Context;

/** Where media is read from: the context (for content and file URIs) and the user agent sent with HTTP requests. */
public final class DefaultDataSourceFactory {
    public final Context context;
    public final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this.context = context;
        this.userAgent = userAgent;
    }
}
