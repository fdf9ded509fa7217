/*
 * Gives typed access to a MediaVideoView and a TextView under a root view, each through a null
 * check on the root followed by ViewFinder.findViewById with the matching id and class.
 */
package playback;

import android.view.View;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.utils.playcontrol.view.MediaVideoView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import viewcache.ViewFinder;

public final class PlaybackViewsKt {
    public static final MediaVideoView findVideoPlayer(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.videoPlayer, MediaVideoView.class);
    }

    public static final TextView findSubtitleText(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.subtitleText, TextView.class);
    }
}
