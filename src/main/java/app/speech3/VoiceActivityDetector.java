/*
 * Detects speech in 16-bit PCM frames with an ONNX model that carries recurrent state, and turns
 * per-frame decisions into start and end events. processFrame buffers the raw bytes, then isSpeech
 * builds tensors from the frame and the current hState and cState, runs the session, and
 * parseSpeechProbability replaces both states with the model outputs so each frame continues from
 * the last. Runs of speech and silence frames are compared with limits converted from
 * milliseconds, and VadListener gets onSpeechStart or onSpeechEnd with the buffered audio. Once
 * close clears enabled, isSpeech and processFrame throw IllegalArgumentException.
 */
package app.speech3;

import ai.onnxruntime.OnnxTensor;
import ai.onnxruntime.OnnxValue;
import ai.onnxruntime.OrtEnvironment;
import ai.onnxruntime.OrtException;
import ai.onnxruntime.OrtSession;

import android.content.Context;
import android.media.AudioRecord;

import recording.AudioCaptureBase;
import app.callback.StringDecoder;
import okio.Buffer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.nio.FloatBuffer;
import java.nio.LongBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClasses;

public final class VoiceActivityDetector {

    private final int sampleRate;
    private final int bufferSize;
    private final OrtSession session;
    private int minSpeechFrames;
    private int maxSilenceFrames;

    /**
     * Run lengths of consecutive speech and silence frames; each branch of processFrame zeroes the
     * other count.
     */
    private int speechFrames;
    private int silenceFrames;
    /**
     * Recurrent state, 128 floats each to match the [2, 1, 64] tensor shape; replaced after every
     * inference.
     */
    private float[] hState;
    private float[] cState;

    /**
     * Collects every frame's bytes, speech or not, until onSpeechEnd drains it or clearAudio
     * discards it.
     */
    private final Buffer pcmBuffer;
    private final int minSpeechMs;
    private final int maxSilenceMs;

    /**
     * When null, counts still advance but no event fires and the buffer is not drained at speech
     * end.
     */
    private @Nullable
    VadListener listener;

    private boolean enabled;

    public VoiceActivityDetector(@NotNull Context context, int sampleRate) throws OrtException, IOException {

        // ===== AUDIO PARAMS =====
        this.sampleRate = sampleRate;
        // Minimum AudioRecord buffer size in bytes; msToFrames divides by it.
        this.bufferSize =
                AudioRecord.getMinBufferSize(sampleRate, AudioCaptureBase.bitsPerSample, AudioCaptureBase.channels);
        this.hState = new float[2 * 1 * 64];
        this.cState = new float[2 * 1 * 64];

        this.minSpeechMs = 50;
        this.maxSilenceMs = 3000;

        // ===== INIT SESSION =====
        OrtEnvironment env = OrtEnvironment.getEnvironment();
        OrtSession.SessionOptions options = new OrtSession.SessionOptions();
        options.setIntraOpNumThreads(1);
        options.setInterOpNumThreads(1);
        options.setOptimizationLevel(OrtSession.SessionOptions.OptLevel.ALL_OPT);
        this.session = env.createSession(loadModel(context), options);

        // Must follow the bufferSize assignment, since msToFrames uses it.
        this.minSpeechFrames = msToFrames(minSpeechMs);
        this.maxSilenceFrames = msToFrames(maxSilenceMs);

        this.enabled = true;

        this.pcmBuffer = new Buffer();

    }

    /**
     * Guards inference and close; throws once enabled is false.
     */
    private void checkEnabled() {

        if (!enabled) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Integer division throughout: at 16000 Hz, sampleRate / 1000 is 16, so a 1280-byte buffer
     * gives a divisor of 80, turning 3000 ms into 37 frames and 50 ms into 0. A sampleRate under
     * 1000 makes the inner divisor zero and throws ArithmeticException.
     */
    private int msToFrames(int ms) {
        return ms / ((bufferSize) / (sampleRate / 1000));
    }

    public int getSpeechFrames() {
        return speechFrames;
    }

    public void setSpeechFrames(int speechFrames) {
        this.speechFrames = speechFrames;
    }

    public int getSilenceFrames() {
        return silenceFrames;
    }

    public void setSilenceFrames(int silenceFrames) {
        this.silenceFrames = silenceFrames;
    }

    /**
     * Reads the whole model asset into a byte array for createSession.
     */
    private byte[] loadModel(Context context) throws IOException {
        InputStream in = context.getAssets().open(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ByteStreamsKt.readBytes(in);
    }

    /**
     * Builds the four named inputs for one inference: normalized audio, sample rate, and both
     * recurrent states.
     */
    private Map<String, OnnxTensor> buildInputs(short[] raw) throws OrtException {

        OrtEnvironment env = OrtEnvironment.getEnvironment();

        // convert short[] to float[]
        List<Float> list = new ArrayList<>(raw.length);
        for (short r : raw) {
            // Dividing by 32767 maps samples to about -1 to 1: 16384 becomes about 0.5, and -32768
            // lands just below -1.
            list.add(((float) r) / Short.MAX_VALUE);
        }

        float[] floats = CollectionsKt.toFloatArray(list);

        OnnxTensor inputTensor = OnnxTensor.createTensor(
                env,
                FloatBuffer.wrap(floats),
                new long[]{1, raw.length});

        OnnxTensor srTensor = OnnxTensor.createTensor(
                env,
                LongBuffer.wrap(new long[]{sampleRate}),
                new long[]{1});

        // The state arrays are wrapped as they are, so they must hold exactly 2 * 1 * 64 = 128
        // floats.
        OnnxTensor hTensor = OnnxTensor.createTensor(
                env,
                FloatBuffer.wrap(this.hState),
                new long[]{2, 1, 64});

        OnnxTensor cTensor = OnnxTensor.createTensor(
                env,
                FloatBuffer.wrap(this.cState),
                new long[]{2, 1, 64});

        return MapsKt.mapOf(
                TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), inputTensor),
                TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), srTensor),
                TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), hTensor),
                TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), cTensor));

    }

    public void clearAudio() {
        // Reading all bytes empties the buffer; the returned array is discarded.
        pcmBuffer.readByteArray();
    }

    public void close() throws OrtException {
        // A second close throws, since the first already cleared enabled.
        checkEnabled();
        this.enabled = false;
        session.close();
    }

    /**
     * Reads output 0 as the probability and outputs 1 and 2 as the new h and c states; flattening
     * them back into 128-element arrays feeds the next buildInputs, so each result depends on
     * earlier frames.
     */
    private float parseSpeechProbability(OrtSession.Result result) throws OrtException {

        OnnxValue outputValue = result != null ? result.get(0) : null;
        float[][] output =
                (float[][]) KClasses.cast(Reflection.getOrCreateKotlinClass(float[][].class),
                        outputValue != null ? outputValue.getValue() : null);

        OnnxValue hValue = result != null ? result.get(1) : null;
        float[][][] hT = (float[][][]) KClasses.cast(
                Reflection.getOrCreateKotlinClass(float[][][].class), hValue != null ? hValue.getValue() : null);

        OnnxValue cValue = result != null ? result.get(2) : null;
        float[][][] cT = (float[][][]) KClasses.cast(
                Reflection.getOrCreateKotlinClass(float[][][].class), cValue != null ? cValue.getValue() : null);

        Iterable<float[]> table = ArraysKt.flatten(hT);
        List<Float> h = new ArrayList<>();
        for (float[] it : table) {
            CollectionsKt.addAll(h, ArraysKt.asList(it));
        }

        hState = CollectionsKt.toFloatArray(h);

        table = ArraysKt.flatten(cT);
        List<Float> c = new ArrayList<>();
        for (float[] it : table) {
            CollectionsKt.addAll(c, ArraysKt.asList(it));
        }

        cState = CollectionsKt.toFloatArray(c);

        float probability = output[0][0];
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String.valueOf(probability);
        return probability;
    }

    private float getSpeechThreshold() {
        return 0.5f;
    }

    public int getSampleRate() {
        return this.sampleRate;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isSpeech(@NotNull short[] raw) throws OrtException {
        checkEnabled();
        Map<String, OnnxTensor> inputs = buildInputs(raw);
        OrtSession.Result result = session.run(inputs);
        float probability = parseSpeechProbability(result);
        // A strict comparison: a probability of exactly 0.5 counts as silence.
        return probability > getSpeechThreshold();
    }

    public void processFrame(@NotNull short[] frame, @NotNull byte[] audio) throws OrtException {

        // Bytes are buffered before inference, so the frame is kept even if isSpeech throws.
        pcmBuffer.write(audio);
        boolean speech = isSpeech(frame);

        if (speech) {
            setSilenceFrames(0);
            setSpeechFrames(getSpeechFrames() + 1);
            // Fires once every minSpeechFrames + 1 consecutive speech frames, because the count
            // resets after each event; with a limit of 0, every speech frame fires.
            if (getSpeechFrames() > minSpeechFrames) {
                setSpeechFrames(0);
                if (this.listener != null) {
                    this.listener.onSpeechStart();
                }
                return;
            }
        } else {
            setSpeechFrames(0);
            setSilenceFrames(getSilenceFrames() + 1);
            // With a limit of 37, the 38th consecutive silent frame ends the segment and hands
            // over everything buffered, silence included; no earlier onSpeechStart is required.
            if (getSilenceFrames() > maxSilenceFrames) {
                setSilenceFrames(0);
                if (this.listener != null) {
                    this.listener.onSpeechEnd(pcmBuffer.readByteArray());
                }
                return;
            }
        }

    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setListener(@Nullable VadListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks run synchronously on the thread that calls processFrame.
     */
    public interface VadListener {

        void onSpeechStart();

        void onSpeechEnd(@NotNull byte[] audio);

    }

    /**
     * Each name is decoded once, when the class is first initialized.
     */
    private static final class TensorNames {
        @NotNull
        public static final String inputName =
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
        @NotNull
        public static final String sampleRateName =
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
        @NotNull
        public static final String hStateName =
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
        @NotNull
        public static final String cStateName =
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
        @NotNull public static final VoiceActivityDetector.TensorNames instance = new VoiceActivityDetector.TensorNames();
    }

    private static final class SpeechStates {
        public static final int STATE_IDLE = 0;
        public static final int STATE_LISTENING = 1;
        public static final int STATE_SPEECH = 2;
        @NotNull public static final VoiceActivityDetector.SpeechStates instance = new VoiceActivityDetector.SpeechStates();
    }

}
