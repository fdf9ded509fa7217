/*
 * Base for writers that encode messages, strings and numbers into an output buffer: the static
 * compute methods predict how many bytes an item takes, and subclasses supply the abstract write
 * methods and spaceLeft. Length-prefixed items are sized as body plus a varint holding the body
 * length. checkNoSpaceLeft compares what was written against the expected total. Strings that fail
 * UTF-16 measurement are written by writeStringUnpaired, which logs a warning and writes the
 * getBytes encoding with its length first.
 */
package app.textdata;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class CodedWriter extends AbstractWriter {
    private static final Logger logger = Logger.getLogger(CodedWriter.class.getName());
    /**
     * Evaluated once when the class initializes and only read back through isEnabled.
     */
    private static final boolean enabled = PlatformSupport.isAndroid();
    OutputBuffer output;

    /**
     * The throw raises a NullPointerException, so subclasses must go through the marker
     * constructor.
     */
    private CodedWriter() {
        throw null;
    }

    CodedWriter(CodedWriterMarker marker) {
    }

    /**
     * Adds the body size to the varint size of that length; a 300-byte message takes 2 length
     * bytes, giving 302.
     */
    public static int computeMessageSize(MessageLite message) {
        int messageSize = message.getSerializedSize();
        int sizeSize = computeVarintSize(messageSize);
        return messageSize + sizeSize;
    }

    /**
     * Same sum as computeMessageSize, but the body is measured through sizeFor with the given
     * schema; the cast means a message that is not an AbstractMessage fails with
     * ClassCastException.
     */
    static int computeMessageSizeNoTag(MessageLite message, Schema schema) {
        int messageSize = ((AbstractMessage) message).sizeFor(schema);
        int res = messageSize + computeVarintSize(messageSize);
        return res;
    }

    /**
     * If encodedLength rejects ill-formed UTF-16, the length comes from actually encoding with
     * getBytes, the same bytes writeStringUnpaired writes.
     */
    public static int computeStringSize(String value) {
        int length;
        try {
            length = Utf8Utils.encodedLength(value);
        } catch (MalformedUtf16Exception ex) {
            length = value.getBytes(Charsets.UTF_8).length;
        }

        return length + computeVarintSize(length);
    }

    public static int computeVarintSize(int value) {
        // Multiplication binds first and the shift last, so this is (352 - zeros * 9) >>> 6: 0 and
        // 127 give 1, 128 gives 2, and any negative value (no leading zeros) gives 352 >>> 6 = 5.
        return 352-Integer.numberOfLeadingZeros(value) * 9>>>6;
    }

    public static int computeUInt64SizeNoTag(long value) {
        // Parsed as (640 - zeros * 9) >>> 6: 0 gives 1, 128 has 56 leading zeros and gives 136 >>>
        // 6 = 2, and a negative value gives 640 >>> 6 = 10.
        return 640-Long.numberOfLeadingZeros(value) * 9>>>6;
    }


    static boolean isEnabled() {
        return enabled;
    }

    @Deprecated
    static int computeGroupSize(int fieldNumber, MessageLite value, Schema schema) {
        // The varint size of fieldNumber << 3 is counted twice before adding the body; field 16
        // shifts to 128, which takes 2 bytes, so the result is 4 plus the body size.
        int greatestTag = CodedWriter.computeVarintSize(fieldNumber << 3);
        return greatestTag + greatestTag + ((AbstractMessage) value).sizeFor(schema);
    }

    public final void checkNoSpaceLeft() {
        // Any nonzero remainder, including a negative one, means the writes did not match the
        // expected size.
        if (spaceLeft() != 0) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
    }

    /**
     * The logged exception is the one that stopped the normal string path.
     */
    final void writeStringUnpaired(String value, MalformedUtf16Exception e) throws IOException {
        logger.logp(Level.WARNING, "com.google.protobuf.CodedOutputStream", "inefficientWriteStringNoTag",
                "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!", e);
        byte[] bytes = value.getBytes(Charsets.UTF_8);
        try {
            int length = bytes.length;
            // The length prefix must go out before the bytes so a reader knows how many bytes
            // follow.
            this.writeInt32NoTag(length);
            writeRawBytes(bytes, 0, length);
        } catch (IndexOutOfBoundsException ex) {
            throw new OutOfSpaceException(ex);
        }
    }

    public abstract int spaceLeft();

    public abstract void writeByteString(int fieldNumber, ByteString value) throws IOException;

    public abstract void writeByteStringNoTag(ByteString value) throws IOException;

    public abstract void writeBytes(int fieldNumber, ByteString value) throws IOException;

    public abstract void writeUInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeEnum(int fieldNumber, int value) throws IOException;

    public abstract void writeFixed32(int fieldNumber, int value) throws IOException;

    public abstract void writeUInt64(int fieldNumber, long value) throws IOException;

    public abstract void writeFixed64(int fieldNumber, long value) throws IOException;

    public abstract void writeBool(int fieldNumber, boolean value) throws IOException;

    public abstract void writeString(int fieldNumber, String value) throws IOException;

    public abstract void writeMessage(int fieldNumber, MessageLite value) throws IOException;

    public abstract void writeInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeRawBytes(byte[] value, int offset, int length) throws IOException;

    abstract void writeRawBytesPadded(byte[] value, int offset, int length) throws IOException;

    public abstract void writeRawByte(byte value) throws IOException;

    public abstract void writeInt32NoTag(int value) throws IOException;

    public abstract void writeUInt64NoTag(long value) throws IOException;

    public abstract void writeFixed32NoTag(int value) throws IOException;

    abstract void writeMessageWithTag(int fieldNumber, MessageLite value, Schema schema) throws IOException;

    public abstract void writeMessageNoTag(MessageLite value) throws IOException;

    public abstract void writeFixed64NoTag(long value) throws IOException;

    public abstract void writeUInt32NoTag(int value) throws IOException;

    public abstract void writeStringNoTag(String value) throws IOException;
}
