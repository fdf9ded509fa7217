/*
 * Implements the Firebase ValueEncoderContext for one value at a time on top of a ProtoWriter.
 * reset sets the field descriptor and skip-default flag and clears the written flag; then one add
 * call forwards the value to the matching writer method under that descriptor. A second add before
 * the next reset throws EncodingException, so each value needs its own reset first.
 */
package app.telemetry;

import app.meta.NonNull;
import app.meta.Nullable2;
import java.io.IOException;

final class ValueWriterContext implements com.google.firebase.encoders.ValueEncoderContext {
    private boolean valueWritten = false;
    /**
     * Null until the first reset, so an add before any reset hands the writer a null descriptor.
     */
    private com.google.firebase.encoders.FieldDescriptor currentKey;
    private final ProtoWriter delegate;
    private boolean skipDefault = false;

    ValueWriterContext(ProtoWriter protoWriter) {
        this.delegate = protoWriter;
    }

    /**
     * Each of the seven add overloads calls this before writing. The flag is set first, so even a
     * write that throws IOException uses up the one value until the next reset.
     */
    private final void markWritten() {
        if (this.valueWritten) {
            throw new com.google.firebase.encoders.EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueWritten = true;
    }

    /**
     * Must run before each value; the boolean passes through as skipDefault to every write call.
     */
    final void reset(com.google.firebase.encoders.FieldDescriptor fieldDescriptor, boolean z) {
        this.valueWritten = false;
        this.currentKey = fieldDescriptor;
        this.skipDefault = z;
    }

    @Override
    @NonNull
    public final com.google.firebase.encoders.ValueEncoderContext add(int i) throws IOException {
        markWritten();
        this.delegate.writeInt(this.currentKey, i, this.skipDefault);
        return this;
    }

    @Override
    @NonNull
    public final com.google.firebase.encoders.ValueEncoderContext add(long j) throws IOException {
        markWritten();
        this.delegate.writeLong(this.currentKey, j, this.skipDefault);
        return this;
    }

    @Override
    @NonNull
    public final com.google.firebase.encoders.ValueEncoderContext add(double d) throws IOException {
        markWritten();
        this.delegate.writeDouble(this.currentKey, d, this.skipDefault);
        return this;
    }

    @Override
    @NonNull
    public final com.google.firebase.encoders.ValueEncoderContext add(boolean z) throws IOException {
        markWritten();
        // Booleans go out through writeInt as 1 for true and 0 for false.
        this.delegate.writeInt(this.currentKey, z ? 1 : 0, this.skipDefault);
        return this;
    }

    @Override
    @NonNull
    public final com.google.firebase.encoders.ValueEncoderContext add(float f) throws IOException {
        markWritten();
        this.delegate.writeFloat(this.currentKey, f, this.skipDefault);
        return this;
    }

    @Override
    @NonNull
    public final com.google.firebase.encoders.ValueEncoderContext add(@Nullable2 String str) throws IOException {
        markWritten();
        this.delegate.writeString(this.currentKey, str, this.skipDefault);
        return this;
    }

    @Override
    @NonNull
    public final com.google.firebase.encoders.ValueEncoderContext add(@NonNull byte[] bArr) throws IOException {
        markWritten();
        this.delegate.writeBytes(this.currentKey, bArr, this.skipDefault);
        return this;
    }
}
