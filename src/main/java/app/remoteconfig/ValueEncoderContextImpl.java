/*
 * Adapts Firebase's ValueEncoderContext onto a ProtoEncoder, one field at a time. The owner calls
 * reset with a field descriptor and required flag, then the value encoder makes one add call,
 * which forwards to the matching ProtoEncoder method with that field and flag. A second add before
 * the next reset throws EncodingException, and because reset clears that guard, one instance
 * serves field after field.
 */
package app.remoteconfig;

import annotation.NonNull;
import annotation.Nullable2;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;
import java.io.IOException;

final class ValueEncoderContextImpl implements ValueEncoderContext {
    private final ProtoEncoder objectEncoder;
    /**
     * Null until the first reset, so reset must come before any add.
     */
    private FieldDescriptor currentField;
    /**
     * Passed unchanged to every encode call; what it changes is up to ProtoEncoder.
     */
    private boolean required;
    private boolean valueSet;

    ValueEncoderContextImpl(ProtoEncoder encoder) {
        valueSet = false;
        required = false;
        objectEncoder = encoder;
    }

    /**
     * The flag is set before the value is encoded, so if the encode throws, the context still
     * counts as used until the next reset.
     */
    private final void ensureSingleValue() {
        if (valueSet) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        valueSet = true;
    }

    final void reset(FieldDescriptor field, boolean isRequired) {
        valueSet = false;
        currentField = field;
        required = isRequired;
    }

    @Override
    @NonNull
    public final ValueEncoderContext add(@Nullable2 String value) throws IOException {
        // The string may be null and is passed through as is.
        ensureSingleValue();
        objectEncoder.encodeString(currentField, value, required);
        return this;
    }

    @Override
    @NonNull
    public final ValueEncoderContext add(boolean value) throws IOException {
        ensureSingleValue();
        // Booleans are written as ints, so true becomes encodeInt(field, 1, required) and false
        // becomes encodeInt(field, 0, required).
        objectEncoder.encodeInt(currentField, value ? 1 : 0, required);
        return this;
    }

    @Override
    @NonNull
    public final ValueEncoderContext add(float value) throws IOException {
        ensureSingleValue();
        objectEncoder.encodeFloat(currentField, value, required);
        return this;
    }

    @Override
    @NonNull
    public final ValueEncoderContext add(@NonNull byte[] value) throws IOException {
        ensureSingleValue();
        objectEncoder.encodeBytes(currentField, value, required);
        return this;
    }

    @Override
    @NonNull
    public final ValueEncoderContext add(double value) throws IOException {
        ensureSingleValue();
        objectEncoder.encodeDouble(currentField, value, required);
        return this;
    }

    @Override
    @NonNull
    public final ValueEncoderContext add(int value) throws IOException {
        ensureSingleValue();
        objectEncoder.encodeInt(currentField, value, required);
        return this;
    }

    @Override
    @NonNull
    public final ValueEncoderContext add(long value) throws IOException {
        ensureSingleValue();
        objectEncoder.encodeLong(currentField, value, required);
        return this;
    }
}
