/*
 * Wraps an Android MediaCodec audio encoder that the constructor creates, configures and starts at
 * once, for mono input at VoiceEvaluator.LOW_SAMPLE_RATE and 128000 bits per second. Output state
 * lives in a MediaMuxer field, a track index, presentation-time counters and an end-of-stream
 * flag, while feeding, draining, writing and finishing are native methods. recordLoop in
 * AudioCaptureBase passes each PCM buffer it reads to this encoder.
 */
package recording;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import androidx.core.app.NativeUtil;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import app.callback.StringDecoder;

import app.voice.VoiceEvaluator;

public final class AacEncoder {
    @org.jetbrains.annotations.Nullable()
    private MediaMuxer muxer;
    private long presentationTimeUs;
    private long totalInputBytes;
    private final int bitDepth = 16;
    private final int sampleRate = VoiceEvaluator.LOW_SAMPLE_RATE;
    private final int channelCount = 1;
    /**
     * Two bytes per 16-bit sample times the sample rate, which for one channel is the byte count
     * of one second of audio.
     */
    private final int bytesPerFrame = ((bitDepth / 8) * sampleRate);
    /**
     * One second in microseconds, the unit MediaCodec uses for dequeue timeouts.
     */
    private final long timeoutUs = 1000000L;
    /**
     * Starts at -1, which is not a valid MediaMuxer track index.
     */
    private int trackIndex = -1;
    private boolean eosReceived;
    @org.jetbrains.annotations.NotNull()
    private final AtomicBoolean finished = new AtomicBoolean(false);
    private long lastPtsUs = -1L;
    @org.jetbrains.annotations.NotNull()
    private final MediaCodec codec;

    static {
        NativeUtil.classes3Ini0(30);
    }

    /**
     * The codec is started before it is stored, so any instance that finishes construction holds a
     * running encoder; if createEncoderByType fails, the IOException propagates and no instance is
     * made.
     */
    public AacEncoder() throws IOException {
        MediaCodec mediaCodec = MediaCodec.createEncoderByType(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        MediaFormat format = MediaFormat.createAudioFormat(StringDecoder.decrypt(new byte[]{}, new byte[]{}), sampleRate, 1);
        format.setInteger(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 128000);
        format.setInteger(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 2);
        // Flag 1 configures the codec as an encoder.
        mediaCodec.configure(format, null, null, 1);
        mediaCodec.start();
        codec = mediaCodec;
    }

    public final native float OooO00o();

    public final native void OooO0o0(byte[] pcm);

    public final native void OooO0oO(String path);

    public final native void OooO0o(boolean endOfStream);

    public final native boolean OooO0OO();

    public final native void OooO0Oo();

    private final native long OooO0O0(int sampleCount);
}
