/*
 * Wraps a native engine, loaded from the "streaming" library, that takes audio buffers and reports
 * partial and final text results with timing. The constructor creates two native handles, a
 * shared-resources handle and an instance handle built from it; close and finalize release them,
 * and once the instance handle is zero every call except close and cancelAsr throws
 * IllegalStateException. Configuration is hand-encoded as protobuf bytes by nested builder methods
 * and passed to init and startCapture as opaque arrays. Incoming serialized events reach the
 * protected handle methods, which decode them with tolerant hand-written parsers that skip unknown
 * fields and forward the result to the registered SodaCallback.
 */
package com.google.android.libraries.assistant.soda;

import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import app.util.Marker;

@Marker
public class Soda implements Closeable {
    /**
     * Protobuf field numbers and enum values for the config builders below; the prefix groups each
     * constant with the builder that writes it. Several builders write literal numbers equal to
     * these constants, so renumbering a constant alone does not change the encoding.
     */
    private static final int DEVICE_CLASS_ANDROID = 6;
    private static final int FORMATTING_OPTIMIZE_QUALITY = 0;
    private static final int INIT_RESULT_CODE_NO_ERROR = 0;
    private static final int MAX_DEPTH = 4;
    private static final int MODE_DEFAULT = 0;
    /**
     * These values match the type literals tested by DisplayEvent.isPartial and isFinal and
     * written by parseRecognitionEvent; all of them must change together.
     */
    public static final int RESULT_TYPE_FINAL = 2;
    public static final int RESULT_TYPE_PARTIAL = 1;
    public static final int RESULT_TYPE_UNKNOWN = 0;
    private static final int RQR_FIELD_CHANNEL_COUNT = 4;
    private static final int RQR_FIELD_SAMPLE_FORMAT = 2;
    private static final int RQR_FIELD_SAMPLE_RATE = 3;
    private static final int RQS_FIELD_CLIENT_ID = 4;
    private static final int RQS_FIELD_DEVICE_CLASS = 6;
    private static final int RQS_FIELD_DEVICE_MODEL = 3;
    private static final int RQS_FIELD_PLATFORM = 2;
    private static final int RQZ_FIELD_AUDIO_FORMAT = 1;
    private static final int RRE_FIELD_ENABLE_FORMATTING = 20;
    private static final int RRE_FIELD_ENABLE_SERVER_ASR = 10;
    private static final int RRE_FIELD_FORMATTING_OPTIMIZATION = 31;
    private static final int RRE_FIELD_HIDE_PARTIAL_TRAILING_PUNCTUATION = 26;
    private static final int RRE_FIELD_MODEL_DIR = 13;
    private static final int RRF_FIELD_AUDIO_FORMAT = 1;
    private static final int RRF_FIELD_CACHE_DIR = 7;
    private static final int RRF_FIELD_DEVICE_INFO = 10;
    private static final int RRF_FIELD_MODEL_CONFIG = 3;
    private static final int RSH_FIELD_RSI = 1;
    private static final int RSI_FIELD_AUDIO_FORMAT = 4;
    private static final int RSI_FIELD_MODE = 1;
    private static final int RSI_FIELD_SOURCE = 2;
    private static final int RSI_FIELD_TIMESTAMP_MODE = 8;
    private static final int RSJ_FIELD_AUDIO_PROVIDER = 4;
    private static final int RSJ_FIELD_BLOCKING_INPUT = 2;
    private static final int SAMPLE_FORMAT_PCM16 = 1;
    private static final int SOURCE_DEFAULT = 2;
    private static final int TIMESTAMP_MODE_DEFAULT = 0;
    /**
     * Each handle method reads this once into a local, so its null check and its call use the same
     * reference even if setCallback runs in between.
     */
    private SodaCallback callback;
    /**
     * Zero means not constructed or already closed; ensureInitialized guards every instance call
     * on this value.
     */
    private long nativePtr;
    /**
     * Created before nativePtr and passed to nativeConstruct; close deletes the instance first and
     * this handle second.
     */
    private long sharedResourcesPtr;

    /**
     * Result callbacks receive the text, timestamp and duration in milliseconds decoded by
     * parseDisplayEvent; the text is null when the event held none.
     */
    public interface SodaCallback {
        void onFinalResult(String str, long j, long j2);

        void onPartialResult(String str, long j, long j2);

        void onShutdown();

        void onStart();

        void onStop(int i);
    }

    private native boolean nativeAddAudio(long j, ByteBuffer byteBuffer, long j2);

    private native void nativeCancelAsr(long j);

    private native void nativeCollectDebugInfo(long j, boolean z);

    private native long nativeConstruct(long j);

    private static native long nativeCreateSharedResources(Object obj);

    private native void nativeDelete(long j);

    private static native boolean nativeDeleteSharedResources(Object obj, long j);

    private native byte[] nativeInit(long j, byte[] bArr);

    private native byte[] nativePushAudio(long j, int i, int i2, ByteBuffer byteBuffer, long j2);

    private native void nativeStartAsr(long j, int i);

    private native byte[] nativeStartCapture(long j, byte[] bArr);

    private native void nativeStopCapture(long j);

    static {
        // Runs once when the class loads, before any native method here can be bound or called.
        System.loadLibrary("streaming");
    }

    public Soda() {
        this.sharedResourcesPtr = 0;
        this.nativePtr = 0;
        // Order matters: the instance is constructed from the shared-resources handle, so that
        // handle must exist first.
        this.sharedResourcesPtr = nativeCreateSharedResources(this);
        this.nativePtr = nativeConstruct(this.sharedResourcesPtr);
    }

    /**
     * Read-only view of one decoded event; type holds the RESULT_TYPE values, and timestampMs and
     * durationMs stay 0 when the event carried no timing message.
     */
    public static final class DisplayEvent {
        public final long durationMs;
        public final String text;
        public final long timestampMs;
        public final int type;

        DisplayEvent(int type, String text, long timestampMs, long durationMs) {
            this.type = type;
            this.text = text;
            this.timestampMs = timestampMs;
            this.durationMs = durationMs;
        }

        public boolean isPartial() {
            return this.type == 1;
        }

        public boolean isFinal() {
            return this.type == 2;
        }

        /**
         * False for both null and empty text, so callers can skip events without a hypothesis.
         */
        public boolean hasText() {
            return this.text != null && !this.text.isEmpty();
        }
    }

    /**
     * Mutable accumulator filled by the parse methods; repeated fields append to the lists, while
     * type and the timing values are overwritten by whichever field comes last.
     */
    private static final class RecognitionEvent {
        private final ArrayList<String> formattedTexts;
        private long durationMs;
        private final ArrayList<String> texts;
        private int type;
        private long timestampMs;

        private RecognitionEvent() {
            this.type = 0;
            this.texts = new ArrayList<>();
            this.formattedTexts = new ArrayList<>();
        }
    }

    /**
     * Status starts at -1 and name at UNKNOWN, so an empty or unreadable init result never counts
     * as success.
     */
    private static final class InitResult {
        private String message;
        private String name;
        private int status;

        private InitResult() {
            this.status = -1;
            this.name = "UNKNOWN";
        }
    }

    /**
     * Layout: field 1 holds the audio-format message wrapped once more at field 1, field 3 the
     * options with the model dir, field 7 the cache dir and field 10 the device info. Both paths
     * get a trailing "/", so "/data/m" is written as "/data/m/".
     */
    public static byte[] createConfig(String modelDir, String cacheDir, int sampleRate, int channelCount) throws IOException {
        byte[] rqz = buildRqz(buildRqr(sampleRate, channelCount));
        byte[] rre = buildRre(ensureTrailingSeparator(modelDir));
        byte[] rqs = buildRqs();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CodedOutputStream writer = CodedOutputStream.newInstance(out);
        writeMessage(writer, 1, rqz);
        writeMessage(writer, 3, rre);
        writer.writeString(7, ensureTrailingSeparator(cacheDir));
        writeMessage(writer, 10, rqs);
        writer.flush();
        return out.toByteArray();
    }

    /**
     * Writes bool field 2 as true, then field 4 holding rsh, which wraps rsi at field 1, which
     * holds the same audio-format message as createConfig at field 4.
     */
    public static byte[] createClientConfig(int sampleRate, int channelCount) throws IOException {
        byte[] rsi = buildRsi(buildRqr(sampleRate, channelCount));
        byte[] rsh = buildRsh(rsi);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CodedOutputStream writer = CodedOutputStream.newInstance(out);
        writer.writeBool(2, true);
        writeMessage(writer, 4, rsh);
        writer.flush();
        return out.toByteArray();
    }

    /**
     * Sample format is fixed to PCM16; rate and channel count are copied as unsigned varints, e.g.
     * 16000 and 1. A negative int would be written as its unsigned 32-bit value.
     */
    private static byte[] buildRqr(int sampleRate, int channelCount) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CodedOutputStream writer = CodedOutputStream.newInstance(out);
        writer.writeInt32(2, SAMPLE_FORMAT_PCM16);
        writer.writeUInt32(3, sampleRate);
        writer.writeUInt32(4, channelCount);
        writer.flush();
        return out.toByteArray();
    }

    /**
     * Wraps the audio-format message as field 1 and adds nothing else.
     */
    private static byte[] buildRqz(byte[] rqr) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CodedOutputStream writer = CodedOutputStream.newInstance(out);
        writeMessage(writer, 1, rqr);
        writer.flush();
        return out.toByteArray();
    }

    /**
     * Fixed option flags plus the model dir; apart from the directory the output is identical on
     * every call.
     */
    private static byte[] buildRre(String modelDir) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CodedOutputStream writer = CodedOutputStream.newInstance(out);
        writer.writeBool(RRE_FIELD_ENABLE_SERVER_ASR, true);
        writer.writeString(RRE_FIELD_MODEL_DIR, modelDir);
        writer.writeBool(RRE_FIELD_ENABLE_FORMATTING, true);
        writer.writeBool(RRE_FIELD_HIDE_PARTIAL_TRAILING_PUNCTUATION, false);
        writer.writeInt32(RRE_FIELD_FORMATTING_OPTIMIZATION, FORMATTING_OPTIMIZE_QUALITY);
        writer.flush();
        return out.toByteArray();
    }

    private static byte[] buildRqs() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CodedOutputStream writer = CodedOutputStream.newInstance(out);
        writer.writeString(RQS_FIELD_PLATFORM, "Android");
        String model = Build.MODEL;
        // writeString cannot take null, so a missing device model is sent as an empty string.
        if (model == null) {
            model = "";
        }
        writer.writeString(RQS_FIELD_DEVICE_MODEL, model);
        writer.writeString(RQS_FIELD_CLIENT_ID, "");
        writer.writeInt32(RQS_FIELD_DEVICE_CLASS, DEVICE_CLASS_ANDROID);
        writer.flush();
        return out.toByteArray();
    }

    /**
     * The literal 1 equals RSI_FIELD_MODE; mode, source and timestamp mode are fixed defaults and
     * only the nested audio format varies.
     */
    private static byte[] buildRsi(byte[] rqr) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CodedOutputStream writer = CodedOutputStream.newInstance(out);
        writer.writeInt32(1, MODE_DEFAULT);
        writer.writeInt32(RSI_FIELD_SOURCE, SOURCE_DEFAULT);
        writeMessage(writer, RSI_FIELD_AUDIO_FORMAT, rqr);
        writer.writeInt32(RSI_FIELD_TIMESTAMP_MODE, TIMESTAMP_MODE_DEFAULT);
        writer.flush();
        return out.toByteArray();
    }

    /**
     * Wraps rsi as field 1 and adds nothing else.
     */
    private static byte[] buildRsh(byte[] rsi) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CodedOutputStream writer = CodedOutputStream.newInstance(out);
        writeMessage(writer, 1, rsi);
        writer.flush();
        return out.toByteArray();
    }

    // Writes an embedded message as a length-delimited field (wire type 2).
    private static void writeMessage(CodedOutputStream writer, int fieldNumber, byte[] message) throws IOException {
        // Tag, varint length, then the raw bytes; e.g. a 5-byte message at field 4 is written as
        // 0x22, 0x05 and the five bytes, since (4 << 3) | 2 = 34. The length prefix lets readers
        // skip the message with skipField.
        writer.writeTag(fieldNumber, 2);
        writer.writeRawVarint32(message.length);
        writer.writeRawBytes(message);
    }

    /**
     * Sends the createConfig bytes to the native instance and returns its serialized init result,
     * which isInitSuccess interprets.
     */
    public byte[] init(byte[] config) {
        ensureInitialized();
        return nativeInit(this.nativePtr, config);
    }

    public void setCallback(SodaCallback callback) {
        this.callback = callback;
    }

    @Override
    public void close() {
        if (this.nativePtr != 0) {
            nativeDelete(this.nativePtr);
            this.nativePtr = 0;
        }
        if (this.sharedResourcesPtr != 0) {
            nativeDeleteSharedResources(this, this.sharedResourcesPtr);
            this.sharedResourcesPtr = 0;
        }
    }

    public void collectDebugInfo(boolean collectDebugInfo) {
        ensureInitialized();
        nativeCollectDebugInfo(this.nativePtr, collectDebugInfo);
    }

    public byte[] startCapture(byte[] config) {
        ensureInitialized();
        return nativeStartCapture(this.nativePtr, config);
    }

    public void stopCapture() {
        ensureInitialized();
        nativeStopCapture(this.nativePtr);
    }

    /**
     * Unlike the other instance calls, this does nothing after close instead of throwing.
     */
    public void cancelAsr() {
        if (this.nativePtr != 0) {
            nativeCancelAsr(this.nativePtr);
        }
    }

    public void startAsr(int source) {
        ensureInitialized();
        nativeStartAsr(this.nativePtr, source);
    }

    /**
     * byteCount is widened to long for the native call; the returned bytes come straight from
     * native code.
     */
    public byte[] pushAudio(int mode, int source, ByteBuffer audioData, int byteCount) {
        ensureInitialized();
        return nativePushAudio(this.nativePtr, mode, source, audioData, byteCount);
    }

    /**
     * Returns the native call's boolean result without interpreting it.
     */
    public boolean addAudio(ByteBuffer audioData, int byteCount) {
        ensureInitialized();
        return nativeAddAudio(this.nativePtr, audioData, byteCount);
    }

    /**
     * True only when field 1 decoded to 0; a missing field leaves status at -1 and so gives false.
     */
    public static boolean isInitSuccess(byte[] initResult) {
        return parseInitResult(initResult).status == INIT_RESULT_CODE_NO_ERROR;
    }

    /**
     * Exposes only the first text, or null when none were found; type stays 0 when no recognized
     * field was present.
     */
    public static DisplayEvent parseDisplayEvent(byte[] rse) {
        RecognitionEvent event = parseEvent(rse);
        String text = event.texts.isEmpty() ? null : event.texts.get(0);
        return new DisplayEvent(event.type, text, event.timestampMs, event.durationMs);
    }

    private void ensureInitialized() {
        if (this.nativePtr == 0) {
            throw new IllegalStateException("not initialized");
        }
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            close();
        } finally {
            super.finalize();
        }
    }

    /**
     * The event is parsed only when a callback is set; events whose type is neither 1 nor 2, such
     * as 0, reach no callback.
     */
    protected void handleSodaEvent(byte[] serializedRse) {
        SodaCallback callback = this.callback;
        if (callback != null) {
            DisplayEvent event = parseDisplayEvent(serializedRse);
            if (event.isPartial()) {
                callback.onPartialResult(event.text, event.timestampMs, event.durationMs);
            } else if (event.isFinal()) {
                callback.onFinalResult(event.text, event.timestampMs, event.durationMs);
            }
        }
    }

    protected void handleStart() {
        SodaCallback callback = this.callback;
        if (callback != null) {
            callback.onStart();
        }
    }

    protected void handleStop(int stopReason) {
        SodaCallback callback = this.callback;
        if (callback != null) {
            callback.onStop(stopReason);
        }
    }

    protected void handleShutdown() {
        SodaCallback callback = this.callback;
        if (callback != null) {
            callback.onShutdown();
        }
    }

    /**
     * Field 1 sets status and name, field 2 the message, other fields are skipped, and a zero tag
     * ends the loop. On a decoding error only name changes to PARSE_ERROR; a status of 0 read
     * before the error still makes isInitSuccess return true.
     */
    private static InitResult parseInitResult(byte[] initResult) {
        InitResult result = new InitResult();
        CodedInputStream reader = CodedInputStream.newInstance(initResult);
        try {
            while (!reader.isAtEnd()) {
                int tag = reader.readTag();
                if (tag == 0) {
                    break;
                }
                int fieldNumber = WireFormat.getTagFieldNumber(tag);
                if (fieldNumber == 1) {
                    result.status = reader.readInt32();
                    result.name = initStatusName(result.status);
                } else if (fieldNumber != 2) {
                    reader.skipField(tag);
                } else {
                    result.message = reader.readString();
                }
            }
        } catch (InvalidProtocolBufferException e) {
            result.name = "PARSE_ERROR";
        } catch (IOException e2) {
            result.name = "PARSE_ERROR";
        }
        return result;
    }

    /**
     * Only field 2 of the outer message is decoded, and each occurrence feeds the same event. An
     * IOException stops parsing quietly and returns whatever was collected up to that point.
     */
    private static RecognitionEvent parseEvent(byte[] rse) {
        RecognitionEvent event = new RecognitionEvent();
        CodedInputStream reader = CodedInputStream.newInstance(rse);
        try {
            while (!reader.isAtEnd()) {
                int tag = reader.readTag();
                if (tag == 0) {
                    break;
                }
                if (WireFormat.getTagFieldNumber(tag) != 2) {
                    reader.skipField(tag);
                } else {
                    parseRecognitionEvent(reader.readByteArray(), event);
                }
            }
        } catch (IOException e) {
        }
        return event;
    }

    /**
     * Field 1 as a nested message marks a final result with timing in field 7; field 2 as a nested
     * message marks a partial result with timing in field 3; field 2 as a varint sets type
     * directly. Type follows the last such field, so field 1 followed by a varint field 2 of 0
     * leaves type 0.
     */
    private static void parseRecognitionEvent(byte[] rseMessage, RecognitionEvent event) throws IOException {
        CodedInputStream reader = CodedInputStream.newInstance(rseMessage);
        while (!reader.isAtEnd()) {
            int tag = reader.readTag();
            if (tag == 0) {
                return;
            }
            int fieldNumber = WireFormat.getTagFieldNumber(tag);
            int wireType = WireFormat.getTagWireType(tag);
            if (fieldNumber == 1) {
                if (wireType == 2) {
                    // The literal 2 equals RESULT_TYPE_FINAL.
                    event.type = 2;
                    event.texts.addAll(parseRecognitionPayload(reader.readByteArray(), 7, event));
                } else {
                    reader.skipField(tag);
                }
            } else if (fieldNumber == 2) {
                if (wireType == 2) {
                    event.type = RESULT_TYPE_PARTIAL;
                    event.texts.addAll(parseRecognitionPayload(reader.readByteArray(), 3, event));
                } else if (wireType == 0) {
                    event.type = reader.readInt32();
                } else {
                    reader.skipField(tag);
                }
            } else if ((fieldNumber == 4 || fieldNumber == 5) && wireType == 2) {
                event.formattedTexts.addAll(parseFormattedTexts(reader.readByteArray()));
            } else {
                reader.skipField(tag);
            }
        }
    }

    /**
     * Collects every length-delimited field-1 string and decodes the timing submessage found at
     * timingField into the event. Errors propagate to parseEvent, so the fallback below runs only
     * when the payload decodes cleanly but holds no field-1 text.
     */
    private static List<String> parseRecognitionPayload(byte[] payload, int timingField, RecognitionEvent event) throws IOException {
        ArrayList<String> texts = new ArrayList<>();
        CodedInputStream reader = CodedInputStream.newInstance(payload);
        while (!reader.isAtEnd()) {
            int tag = reader.readTag();
            if (tag == 0) {
                break;
            }
            int fieldNumber = WireFormat.getTagFieldNumber(tag);
            int wireType = WireFormat.getTagWireType(tag);
            if (fieldNumber == 1 && wireType == 2) {
                texts.add(reader.readString());
            } else if (fieldNumber == timingField && wireType == 2) {
                parseTimingMetricsMessage(reader.readByteArray(), event);
            } else {
                reader.skipField(tag);
            }
        }
        // Returns the protobuf strings as soon as at least one was found, and the raw-text
        // fallback is then skipped.
        if (!texts.isEmpty()) {
            return texts;
        }
        // No text field found: fall back to treating the whole payload as plain text.
        String fallback = decodeReadableString(payload);
        ArrayList<String> result = new ArrayList<>();
        if (fallback != null) {
            result.add(fallback);
        }
        return result;
    }

    /**
     * Collects every field-2 string in order; these go to formattedTexts and not to texts.
     */
    private static List<String> parseFormattedTexts(byte[] payload) throws IOException {
        ArrayList<String> texts = new ArrayList<>();
        CodedInputStream reader = CodedInputStream.newInstance(payload);
        while (!reader.isAtEnd()) {
            int tag = reader.readTag();
            if (tag == 0) {
                break;
            }
            if (WireFormat.getTagFieldNumber(tag) == 2) {
                texts.add(reader.readString());
            } else {
                reader.skipField(tag);
            }
        }
        return texts;
    }

    /**
     * Field 2 becomes durationMs and field 7 timestampMs, both int64; a later timing message
     * overwrites earlier values.
     */
    private static void parseTimingMetricsMessage(byte[] metrics, RecognitionEvent event) throws IOException {
        CodedInputStream reader = CodedInputStream.newInstance(metrics);
        while (!reader.isAtEnd()) {
            int tag = reader.readTag();
            if (tag == 0) {
                break;
            }
            int field = WireFormat.getTagFieldNumber(tag);
            if (field == 2) {
                event.durationMs = reader.readInt64();
            } else if (field == 7) {
                event.timestampMs = reader.readInt64();
            } else {
                reader.skipField(tag);
            }
        }
    }

    /**
     * Returns the first field-2 float as a rounded percent, e.g. 0.423 gives 42; it returns null
     * when the field is absent.
     */
    private static Integer parseAudioLevelPercent(byte[] rla) throws IOException {
        CodedInputStream reader = CodedInputStream.newInstance(rla);
        while (!reader.isAtEnd()) {
            int tag = reader.readTag();
            if (tag == 0) {
                break;
            } else if (WireFormat.getTagFieldNumber(tag) == 2) {
                return Integer.valueOf(Math.round(reader.readFloat() * 100.0f));
            } else {
                reader.skipField(tag);
            }
        }
        return null;
    }

    // Returns the payload as text only if it is valid UTF-8, printable and has at least one letter or digit.
    private static String decodeReadableString(byte[] payload) {
        // Payloads shorter than 2 or longer than 256 bytes are rejected before any decoding.
        if (payload.length < 2 || payload.length > 256) {
            return null;
        }
        try {
            // REPORT makes malformed or unmappable bytes throw instead of being replaced, so
            // non-UTF-8 input yields null; trim strips leading and trailing whitespace and control
            // characters.
            String decoded = StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(payload)).toString().trim();
            if (decoded.isEmpty()) {
                return null;
            }
            int visibleChars = 0;
            int alphaNumericChars = 0;
            for (int i = 0; i < decoded.length(); i++) {
                char ch = decoded.charAt(i);
                if (!Character.isISOControl(ch) || ch == '\n' || ch == '\r' || ch == '\t') {
                    visibleChars++;
                }
                if (Character.isLetterOrDigit(ch)) {
                    alphaNumericChars++;
                }
            }
            // Requires every character to be visible and at least one letter or digit, so "---" is
            // rejected.
            if (visibleChars != decoded.length() || alphaNumericChars == 0) {
                return null;
            }
            return decoded;
        } catch (CharacterCodingException e) {
            return null;
        }
    }

    /**
     * "/a/b" becomes "/a/b/" and "/a/b/" is returned unchanged; a null path throws.
     */
    private static String ensureTrailingSeparator(String path) {
        return path.endsWith("/") ? path : path + "/";
    }

    /**
     * Codes 0 to 13 map to fixed names; any other value, including the initial -1, becomes
     * "UNKNOWN(n)".
     */
    private static String initStatusName(int status) {
        if (status == 0) {
            return "NO_ERROR";
        }
        if (status == 1) {
            return "UNKNOWN_FAILURE";
        }
        if (status == 2) {
            return "DOUBLE_INIT";
        }
        if (status == 3) {
            return "INVALID_CONFIG";
        }
        if (status == 4) {
            return "UNSUPPORTED_LOCALE";
        }
        if (status == 5) {
            return "INVALID_LANGUAGE_PACK";
        }
        if (status == 6) {
            return "UNDEFINED_BEHAVIOR";
        }
        if (status == 7) {
            return "MISSING_HOTWORD";
        }
        if (status == 8) {
            return "UNSUPPORTED_LANGUAGE_PACK";
        }
        if (status == 9) {
            return "INVALID_LANGUAGE_PACK_FOR_LANGID";
        }
        if (status == 10) {
            return "INVALID_LANGUAGE_PACK_FOR_DIARIZATION";
        }
        if (status == 11) {
            return "INCOMPATIBLE_SPEAKERID_AND_HOTWORD_MODEL";
        }
        if (status == 12) {
            return "THREAD_SCHEDULING_FAILURE";
        }
        if (status == 13) {
            return "CONCURRENCY_LIMIT_REACHED";
        }
        return "UNKNOWN(" + status + ")";
    }

    /**
     * Codes 1 to 4 map to fixed names; anything else becomes "UNKNOWN(n)".
     */
    private static String endpointName(int endpoint) {
        if (endpoint == 1) {
            return "START_OF_SPEECH";
        }
        if (endpoint == 2) {
            return "END_OF_SPEECH";
        }
        if (endpoint == 3) {
            return "END_OF_AUDIO";
        }
        if (endpoint == 4) {
            return "END_OF_UTTERANCE";
        }
        return "UNKNOWN(" + endpoint + ")";
    }

    /**
     * Returns the name for the first field-1 varint, or null when the message has no field 1.
     */
    private static String parseEndpoint(byte[] rle) throws IOException {
        CodedInputStream reader = CodedInputStream.newInstance(rle);
        while (!reader.isAtEnd()) {
            int tag = reader.readTag();
            if (tag == 0) {
                break;
            } else if (WireFormat.getTagFieldNumber(tag) == 1) {
                return endpointName(reader.readInt32());
            } else {
                reader.skipField(tag);
            }
        }
        return null;
    }
}
