/*
 * Encodes objects as protobuf wire-format bytes and serves as the context that encoders call back
 * into while doing so. write looks up the root object's encoder; each add overload goes to a typed
 * writer that emits a tag, which is the field number shifted left by 3 and joined with the wire
 * type, and then the value. writeObject sorts boxed, collection, map and custom values by type.
 * Nested messages are encoded into a temporary buffer by swapping the shared output field, so
 * their length can be written before their bytes.
 */
package app.telemetry;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;

/**
 * Writes an object to the stream in the protobuf wire format. Each field's number and number
 * format come from the ProtoField property of its FieldDescriptor; registered object encoders
 * give nested messages, value encoders single values, and the fallback encoder the rest.
 */
final class ProtoWriter implements ObjectEncoderContext {
    /**
     * Charset that writeString uses to turn text into bytes.
     */
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Wire types, which go in the low 3 bits of every tag.
     */
    private static final int VARINT = 0;
    private static final int FIXED64 = 1;
    private static final int LENGTH_DELIMITED = 2;
    private static final int FIXED32 = 5;
    /**
     * Built once and reused for the key and value of every map entry.
     */
    private static final FieldDescriptor MAP_KEY = fieldOf("key", 1);
    private static final FieldDescriptor MAP_VALUE = fieldOf("value", 2);

    /**
     * Not final: writeMessage points it at a buffer while a nested message is encoded and then
     * restores it, and every writer writes to whatever it holds at that moment.
     */
    private OutputStream output;
    /**
     * Both maps are looked up by exact getClass(), so a subclass does not match an encoder
     * registered for its superclass.
     */
    private final Map objectEncoders;
    private final Map valueEncoders;
    /**
     * Encodes, as a nested message, any value that writeObject cannot match by type or registered
     * encoder.
     */
    private final ObjectEncoder fallbackEncoder;
    /**
     * One context reused for every value-encoder call; writeObject resets it with the current
     * field and skipDefault before each use.
     */
    private final ValueWriterContext valueContext = new ValueWriterContext(this);

    ProtoWriter(OutputStream output, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    private static FieldDescriptor fieldOf(String name, int number) {
        return FieldDescriptor.builder(name).withProperty(new FieldNumberProperty().setNumber(number).build()).build();
    }

    /** Writes the fields of a top-level object, which needs a registered object encoder. */
    ProtoWriter write(Object obj) throws IOException {
        // A null root writes nothing.
        if (obj == null) {
            return this;
        }
        // Unlike writeObject, the root has no fallback encoder, so an unregistered class throws.
        ObjectEncoder encoder = (ObjectEncoder) objectEncoders.get(obj.getClass());
        if (encoder == null) {
            throw new EncodingException("No encoder for " + obj.getClass());
        }
        encoder.encode(obj, this);
        return this;
    }

    /**
     * Each writer checks skipDefault before calling this, so a skipped default never needs the
     * property and never throws.
     */
    private static ProtoField protoField(FieldDescriptor field) {
        ProtoField protoField = field.getProperty(ProtoField.class);
        if (protoField == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return protoField;
    }

    private static int number(FieldDescriptor field) {
        return protoField(field).number();
    }

    /**
     * Field 3 as a varint gives 3<<3|0 = 24 (0x18); field 2 length-delimited gives 0x12.
     */
    private void writeTag(int number, int wireType) throws IOException {
        writeVarint(((long) number << 3) | wireType);
    }

    /**
     * Seven bits per byte, low group first, with the high bit set on every byte but the last: 300
     * becomes 0xAC 0x02. The unsigned shift lets negative values end after 10 bytes.
     */
    private void writeVarint(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            output.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        output.write((int) value);
    }

    /**
     * Little-endian: a value of 1 over 4 bytes is written 01 00 00 00.
     */
    private void writeFixed(long value, int bytes) throws IOException {
        for (int i = 0; i < bytes; i++) {
            output.write((int) (value >>> (8 * i)) & 0xFF);
        }
    }

    ProtoWriter writeInt(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }
        ProtoField protoField = protoField(field);
        switch (protoField.category()) {
            case SIGNED:
                writeTag(protoField.number(), VARINT);
                // ZigZag keeps small magnitudes short: 0→0, -1→1, 1→2, -2→3; the mask keeps the
                // result as an unsigned 32-bit value, so it takes at most 5 bytes.
                writeVarint(((value << 1) ^ (value >> 31)) & 0xFFFFFFFFL);
                break;
            case FIXED:
                writeTag(protoField.number(), FIXED32);
                writeFixed(value, 4);
                break;
            // A plain varint; a negative int is sign-extended to a long, so -1 takes 10 bytes.
            default:
                writeTag(protoField.number(), VARINT);
                writeVarint(value);
                break;
        }
        return this;
    }

    ProtoWriter writeLong(FieldDescriptor field, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }
        ProtoField protoField = protoField(field);
        switch (protoField.category()) {
            case SIGNED:
                writeTag(protoField.number(), VARINT);
                // The 64-bit ZigZag form needs no mask, because writeVarint already shifts all 64
                // bits without sign.
                writeVarint((value << 1) ^ (value >> 63));
                break;
            case FIXED:
                writeTag(protoField.number(), FIXED64);
                writeFixed(value, 8);
                break;
            default:
                writeTag(protoField.number(), VARINT);
                writeVarint(value);
                break;
        }
        return this;
    }

    ProtoWriter writeDouble(FieldDescriptor field, double value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }
        // Floating-point values always use the fixed IEEE bits, whatever the field's category.
        writeTag(number(field), FIXED64);
        writeFixed(Double.doubleToLongBits(value), 8);
        return this;
    }

    ProtoWriter writeFloat(FieldDescriptor field, float value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }
        writeTag(number(field), FIXED32);
        writeFixed(Float.floatToIntBits(value), 4);
        return this;
    }

    /**
     * A null string writes nothing even when skipDefault is false; an empty string is dropped only
     * when skipDefault is set.
     */
    ProtoWriter writeString(FieldDescriptor field, CharSequence value, boolean skipDefault) throws IOException {
        if (value == null) {
            return this;
        }
        return writeBytes(field, value.toString().getBytes(UTF_8), skipDefault);
    }

    ProtoWriter writeBytes(FieldDescriptor field, byte[] value, boolean skipDefault) throws IOException {
        if (value == null || (skipDefault && value.length == 0)) {
            return this;
        }
        // Length-delimited: a tag, the byte count as a varint, then the raw bytes.
        writeTag(number(field), LENGTH_DELIMITED);
        writeVarint(value.length);
        output.write(value);
        return this;
    }

    /**
     * Order matters: text, collections and maps are handled before any encoder lookup; Double,
     * Float and Long come before Number, so the remaining Number types are narrowed with
     * intValue().
     */
    private ProtoWriter writeObject(FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        if (value == null) {
            return this;
        }
        if (value instanceof CharSequence) {
            return writeString(field, (CharSequence) value, skipDefault);
        }
        if (value instanceof Collection) {
            for (Object element : (Collection) value) {
                // Each element is written as its own field with the same number, which makes a
                // repeated field; skipDefault is false so zero elements keep their place. An empty
                // collection writes nothing.
                writeObject(field, element, false);
            }
            return this;
        }
        if (value instanceof Map) {
            for (Object entry : ((Map) value).entrySet()) {
                // Each entry becomes its own length-delimited message, written even when it
                // encodes to nothing.
                writeMessage(field, entry, MapEntryEncoder.INSTANCE, false);
            }
            return this;
        }
        if (value instanceof Double) {
            return writeDouble(field, (Double) value, skipDefault);
        }
        if (value instanceof Float) {
            return writeFloat(field, (Float) value, skipDefault);
        }
        if (value instanceof Long) {
            return writeLong(field, (Long) value, skipDefault);
        }
        if (value instanceof Number) {
            return writeInt(field, ((Number) value).intValue(), skipDefault);
        }
        // Booleans are written as 1 or 0 through writeInt, so the field's category still applies.
        if (value instanceof Boolean) {
            return writeInt(field, ((Boolean) value) ? 1 : 0, skipDefault);
        }
        if (value instanceof byte[]) {
            return writeBytes(field, (byte[]) value, skipDefault);
        }
        // A registered object encoder wins over a value encoder for the same class.
        ObjectEncoder objectEncoder = (ObjectEncoder) objectEncoders.get(value.getClass());
        if (objectEncoder != null) {
            return writeMessage(field, value, objectEncoder, skipDefault);
        }
        ValueEncoder valueEncoder = (ValueEncoder) valueEncoders.get(value.getClass());
        if (valueEncoder != null) {
            // The context must be reset before each encode because it is shared across values.
            valueContext.reset(field, skipDefault);
            valueEncoder.encode(value, valueContext);
            return this;
        }
        // Sized and Enum values pass skipDefault as true whatever the argument, so a size of 0 or
        // the first constant is left out even inside a collection.
        if (value instanceof Sized) {
            return writeInt(field, ((Sized) value).size(), true);
        }
        if (value instanceof Enum) {
            return writeInt(field, ((Enum) value).ordinal(), true);
        }
        return writeMessage(field, value, fallbackEncoder, skipDefault);
    }

    /** A nested message is written as its length and then its fields. */
    private ProtoWriter writeMessage(FieldDescriptor field, Object value, ObjectEncoder encoder, boolean skipDefault)
            throws IOException {
        // The length has to come before the bytes and is known only after encoding, so the nested
        // fields go to a buffer first.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        OutputStream parent = output;
        output = buffer;
        try {
            encoder.encode(value, this);
        } finally {
            output = parent;
        }
        // An empty nested message is dropped only when skipDefault is set.
        if (skipDefault && buffer.size() == 0) {
            return this;
        }
        writeTag(number(field), LENGTH_DELIMITED);
        // A 3-byte message on field 2 is written as 0x12 0x03 followed by the 3 buffered bytes.
        writeVarint(buffer.size());
        buffer.writeTo(output);
        return this;
    }

    /** A map entry is a message with the key as field 1 and the value as field 2. */
    private enum MapEntryEncoder implements ObjectEncoder<Map.Entry> {
        INSTANCE;

        @Override
        public void encode(Map.Entry entry, ObjectEncoderContext context) throws IOException {
            // These go through add, which sets skipDefault, so a zero or empty key or value is
            // left out of the entry.
            context.add(MAP_KEY, entry.getKey());
            context.add(MAP_VALUE, entry.getValue());
        }
    }

    /**
     * Each name-based overload builds a descriptor from the name alone and delegates to the
     * matching descriptor overload.
     */
    @Override
    public ObjectEncoderContext add(String name, Object value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public ObjectEncoderContext add(String name, double value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public ObjectEncoderContext add(String name, int value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public ObjectEncoderContext add(String name, long value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public ObjectEncoderContext add(String name, boolean value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        // Every add overload sets skipDefault, so default values are never written through this
        // interface.
        return writeObject(field, value, true);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, float value) throws IOException {
        return writeFloat(field, value, true);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException {
        return writeDouble(field, value, true);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        return writeInt(field, value, true);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        return writeLong(field, value, true);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        return writeInt(field, value ? 1 : 0, true);
    }

    /**
     * Writes the value's fields straight into the current stream with no tag or length, so the
     * value's class needs a registered object encoder.
     */
    @Override
    public ObjectEncoderContext inline(Object value) throws IOException {
        return write(value);
    }

    @Override
    public ObjectEncoderContext nested(String name) throws IOException {
        return nested(FieldDescriptor.of(name));
    }

    @Override
    public ObjectEncoderContext nested(FieldDescriptor field) throws IOException {
        // Nested contexts are not supported; any call throws.
        throw new EncodingException("nested() is not implemented for protobuf encoding.");
    }
}
