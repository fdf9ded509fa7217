/*
 * Creates a new AudioPlaybackCaptureConfiguration.Builder bound to the given MediaProjection; this
 * Android API exists from API level 29.
 */
package recording;

import android.media.AudioPlaybackCaptureConfiguration;
import android.media.projection.MediaProjection;

public final class PlaybackCaptureBuilderFactory {
    public static AudioPlaybackCaptureConfiguration.Builder createCaptureBuilder(MediaProjection projection) {
        return new AudioPlaybackCaptureConfiguration.Builder(projection);
    }
}
