/*
 * Checks that a MessageEncoder built from a RegistryBuilder turns registered objects into protobuf
 * bytes. Each registered ObjectEncoder adds fields through its context, each field descriptor
 * carries its tag number, and a nested object is encoded by the encoder registered for its class
 * in the same registry. Two kinds of failure surface as EncodingException: a descriptor without
 * its tag, and a class with no registered encoder.
 */
package app.detector.logging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import org.junit.Test;

/**
 * The logging encoders' path: encoders registered on RegistryBuilder, MessageEncoder writing the
 * protobuf wire format through the tagged field descriptors.
 */
public class MessageEncoderTest {

    /**
     * Attaches the tag as a property built by TagBuilder, and the encoder takes the field number
     * from it; a descriptor built without it is refused (see
     * aFieldWithoutItsTagPropertyIsAnEncodingError).
     */
    private static FieldDescriptor field(String name, int tag) {
        return FieldDescriptor.builder(name).withProperty(new TagBuilder().setTag(tag).build()).build();
    }

    static final class Inner {
        final long count;

        Inner(long count) {
            this.count = count;
        }
    }

    static final class Outer {
        final int code;
        final String name;
        final Inner inner;

        Outer(int code, String name, Inner inner) {
            this.code = code;
            this.name = name;
            this.inner = inner;
        }
    }

    private static final FieldDescriptor CODE = field("code", 1);
    private static final FieldDescriptor NAME = field("name", 2);
    private static final FieldDescriptor INNER = field("inner", 3);
    /**
     * Tag 1 is used a second time because tags are numbered per message: COUNT belongs to Inner
     * and CODE to Outer.
     */
    private static final FieldDescriptor COUNT = field("count", 1);

    private static MessageEncoder encoder() {
        RegistryBuilder builder = new RegistryBuilder();
        // Outer's encoder adds the nested Inner as an object, so Inner's encoder must be
        // registered too for it to be written.
        builder.registerEncoder(Outer.class, (ObjectEncoder<Outer>) (outer, context) -> {
            context.add(CODE, outer.code);
            context.add(NAME, outer.name);
            context.add(INNER, outer.inner);
        });
        builder.registerEncoder(Inner.class, (ObjectEncoder<Inner>) (inner, context) -> context.add(COUNT, inner.count));
        return builder.build();
    }

    @Test
    public void writesVarintsStringsAndNestedMessagesUnderTheirTags() {
        // The key byte is (tag << 3) | wire type, so tag 1 as a varint gives 0x08, and tags 2 and
        // 3 as length-delimited give 0x12 and 0x1A. 300 is split into 7-bit groups: the low bits
        // 0x2C plus the continuation bit give 0xAC, then 300 >> 7 = 2 gives 0x02.
        byte[] bytes = encoder().encode(new Outer(300, "ok", new Inner(5)));
        assertArrayEquals(new byte[]{
                0x08, (byte) 0xAC, 0x02,      // field 1, varint 300
                0x12, 0x02, 'o', 'k',         // field 2, length 2
                0x1A, 0x02, 0x08, 0x05,       // field 3, nested message of 2 bytes: field 1 = 5
        }, bytes);
    }

    @Test
    public void leavesOutZerosEmptyStringsAndEmptyNestedMessages() {
        // Every value here is a default, so nothing is written; the Inner with count 0 encodes to
        // no bytes, and its key and zero length are left out too.
        assertArrayEquals(new byte[0], encoder().encode(new Outer(0, "", new Inner(0))));
    }

    @Test
    public void aFieldWithoutItsTagPropertyIsAnEncodingError() {
        RegistryBuilder builder = new RegistryBuilder();
        builder.registerEncoder(Inner.class, (ObjectEncoder<Inner>) (inner, context) ->
                context.add(FieldDescriptor.of("count"), inner.count));
        MessageEncoder encoder = builder.build();
        assertThrows(EncodingException.class, () -> encoder.encode(new Inner(1)));
    }

    @Test
    public void aClassWithoutEncoderIsAnEncodingError() {
        // String has no registered encoder, so the lookup fails before anything is written.
        assertThrows(EncodingException.class, () -> encoder().encode("no encoder for strings"));
    }
}
