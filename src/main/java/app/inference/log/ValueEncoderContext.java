/*
 * Writes one value per field into an ErrorDetails writer. Each add overload calls
 * ensureSingleValue, passes the value to the matching writer method with the current field
 * descriptor and singleValue flag, and returns this. Callers must call reset before each field,
 * because two adds without a reset throw EncodingException.
 */
package app.inference.log;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import app.meta.NonNull;
import app.meta.Nullable2;
import java.io.IOException;

final class ValueEncoderContext implements ValueEncoder {
    /**
     * This is the descriptor passed with every write; it is null until the first reset.
     */
    private FieldDescriptor fieldContext;
    private boolean singleValue;
    private boolean valueWritten;
    private final ErrorDetails writer;

    ValueEncoderContext(ErrorDetails writer2) {
        this.valueWritten = false;
        this.singleValue = false;
        this.writer = writer2;
    }

    /**
     * The check comes before the flag is set, so the first add after a reset passes and the next
     * one throws. The flag is set before the writer runs, so a write that fails still uses up the
     * slot until the next reset.
     */
    private void ensureSingleValue() {
        if (this.valueWritten) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueWritten = true;
    }

    @Override
    @NonNull
    public ValueEncoder add(@Nullable2 String value) throws IOException {
        ensureSingleValue();
        this.writer.writeValue(this.fieldContext, value, this.singleValue);
        return this;
    }

    @Override
    @NonNull
    public ValueEncoder add(float value) throws IOException {
        ensureSingleValue();
        this.writer.writeFloat(this.fieldContext, value, this.singleValue);
        return this;
    }

    @Override
    @NonNull
    public ValueEncoder add(double value) throws IOException {
        ensureSingleValue();
        this.writer.writeDouble(this.fieldContext, value, this.singleValue);
        return this;
    }

    @Override
    @NonNull
    public ValueEncoder add(int value) throws IOException {
        ensureSingleValue();
        this.writer.writeInt(this.fieldContext, value, this.singleValue);
        return this;
    }

    @Override
    @NonNull
    public ValueEncoder add(long value) throws IOException {
        ensureSingleValue();
        this.writer.writeLong(this.fieldContext, value, this.singleValue);
        return this;
    }

    @Override
    @NonNull
    public ValueEncoder add(boolean value) throws IOException {
        ensureSingleValue();
        // A boolean is written through writeInt as 1 or 0. For example, add(true) calls
        // writeInt(fieldContext, 1, singleValue).
        this.writer.writeInt(this.fieldContext, value ? 1 : 0, this.singleValue);
        return this;
    }

    @Override
    @NonNull
    public ValueEncoder add(@NonNull byte[] value) throws IOException {
        ensureSingleValue();
        this.writer.writeValue(this.fieldContext, value, this.singleValue);
        return this;
    }

    /**
     * Re-arms the one-value check and sets the field and single-value flag that the next add
     * passes to the writer.
     */
    final void reset(FieldDescriptor currentFieldContext, boolean singleValued) {
        this.valueWritten = false;
        this.fieldContext = currentFieldContext;
        this.singleValue = singleValued;
    }
}
