/*
 * Merges ExoPlayer's player, video-renderer and audio-renderer callbacks into one type that a
 * single object can implement.
 */
package app.breaks;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public interface PlayerEventListener extends Player.EventListener, VideoRendererEventListener, AudioRendererEventListener {}
