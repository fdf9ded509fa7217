/*
 * Stand-in for part of the ExoPlayer media engine (the app's renamed copy of it is not in the tree, and no registry here
 * serves ExoPlayer): app.exo.ExoPlayerInstance plays through android.media.MediaPlayer; the pieces around it keep
 * what they are given. Only the members that app.player2.ExoMediaPlayer calls.
 */
package app.exo;

import app.exoupstream.Allocator;

/** Buffering settings; MediaPlayer buffers by itself, so they are kept and not applied. */
public final class LoadControl {
    public final Allocator allocator;
    public final int minBufferMs;
    public final int maxBufferMs;
    public final int bufferForPlaybackMs;
    public final int bufferForPlaybackAfterRebufferMs;
    public final int targetBufferBytes;
    public final boolean prioritizeTimeOverSize;

    LoadControl(Builder b) {
        this.allocator = b.allocator;
        this.minBufferMs = b.minBufferMs;
        this.maxBufferMs = b.maxBufferMs;
        this.bufferForPlaybackMs = b.bufferForPlaybackMs;
        this.bufferForPlaybackAfterRebufferMs = b.bufferForPlaybackAfterRebufferMs;
        this.targetBufferBytes = b.targetBufferBytes;
        this.prioritizeTimeOverSize = b.prioritizeTimeOverSize;
    }

    public static final class Builder {
        Allocator allocator;
        int minBufferMs;
        int maxBufferMs;
        int bufferForPlaybackMs;
        int bufferForPlaybackAfterRebufferMs;
        int targetBufferBytes = -1;
        boolean prioritizeTimeOverSize;

        public Builder setAllocator(Allocator allocator) {
            this.allocator = allocator;
            return this;
        }

        public Builder setBufferDurationsMs(int minBufferMs, int maxBufferMs, int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs) {
            this.minBufferMs = minBufferMs;
            this.maxBufferMs = maxBufferMs;
            this.bufferForPlaybackMs = bufferForPlaybackMs;
            this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
            return this;
        }

        public Builder setBufferSize(int targetBufferBytes, boolean prioritizeTimeOverSize) {
            this.targetBufferBytes = targetBufferBytes;
            this.prioritizeTimeOverSize = prioritizeTimeOverSize;
            return this;
        }

        public LoadControl build() {
            return new LoadControl(this);
        }
    }
}
