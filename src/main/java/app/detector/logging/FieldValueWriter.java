/*
 * Sends one value for one field to a parent ObjectEncoder. setCurrentField chooses the descriptor
 * and the inline flag and re-arms the writer. The next add call routes the value to the parent's
 * typed method for that kind of value, and any further add before the next setCurrentField throws
 * EncodingException.
 */
package app.detector.logging;

import java.io.IOException;

final class FieldValueWriter implements com.google.firebase.encoders.ValueEncoderContext {
    /**
     * Every value goes to this encoder; this class writes no output of its own.
     */
    private final ObjectEncoder parentEncoder;
    private com.google.firebase.encoders.FieldDescriptor fieldKey;
    /**
     * Set by the first add and cleared only by setCurrentField.
     */
    private boolean valueSet = false;
    /**
     * Passed unchanged to every call on the parent.
     */
    private boolean inlineFlag = false;

    FieldValueWriter(ObjectEncoder objectEncoder) {
        this.parentEncoder = objectEncoder;
    }

    /**
     * Checks and sets in one step: the first call flips valueSet to true, and a second call finds
     * it already true and throws.
     */
    private final void checkNotWritten() {
        if (this.valueSet) {
            throw new com.google.firebase.encoders.EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueSet = true;
    }

    /**
     * Until this method is first called, fieldKey is null, and an add would pass that null to the
     * parent.
     */
    final void setCurrentField(com.google.firebase.encoders.FieldDescriptor field, boolean inline) {
        this.valueSet = false;
        this.fieldKey = field;
        this.inlineFlag = inline;
    }

    @Override
    @annotations.NonNull
    public final com.google.firebase.encoders.ValueEncoderContext add(@annotations.Nullable2 String str) throws IOException {
        checkNotWritten();
        this.parentEncoder.encodeValue(this.fieldKey, str, this.inlineFlag);
        // Returning this allows calls to be chained, but a chained second add throws from
        // checkNotWritten.
        return this;
    }

    @Override
    @annotations.NonNull
    public final com.google.firebase.encoders.ValueEncoderContext add(boolean z) throws IOException {
        checkNotWritten();
        // A boolean is written as an int32, with true as 1 and false as 0.
        this.parentEncoder.encodeInt32(this.fieldKey, z ? 1 : 0, this.inlineFlag);
        return this;
    }

    @Override
    @annotations.NonNull
    public final com.google.firebase.encoders.ValueEncoderContext add(float f) throws IOException {
        checkNotWritten();
        this.parentEncoder.encodeFloat(this.fieldKey, f, this.inlineFlag);
        return this;
    }

    @Override
    @annotations.NonNull
    public final com.google.firebase.encoders.ValueEncoderContext add(@annotations.NonNull byte[] bArr) throws IOException {
        checkNotWritten();
        this.parentEncoder.encodeValue(this.fieldKey, bArr, this.inlineFlag);
        return this;
    }

    @Override
    @annotations.NonNull
    public final com.google.firebase.encoders.ValueEncoderContext add(double d) throws IOException {
        checkNotWritten();
        this.parentEncoder.encodeDouble(this.fieldKey, d, this.inlineFlag);
        return this;
    }

    @Override
    @annotations.NonNull
    public final com.google.firebase.encoders.ValueEncoderContext add(int i) throws IOException {
        checkNotWritten();
        this.parentEncoder.encodeInt32(this.fieldKey, i, this.inlineFlag);
        return this;
    }

    @Override
    @annotations.NonNull
    public final com.google.firebase.encoders.ValueEncoderContext add(long j) throws IOException {
        checkNotWritten();
        // A long goes through encodeInt64, while int and boolean both go through encodeInt32.
        this.parentEncoder.encodeInt64(this.fieldKey, j, this.inlineFlag);
        return this;
    }
}
