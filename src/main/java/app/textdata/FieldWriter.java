/*
 * Sink for encoding message fields one call at a time. Every method takes the field number first,
 * then one value, a list, a map or a nested message, and may throw IOException. List writers for
 * scalar types take a packed flag that selects protobuf's packed list encoding, while the string
 * and bytes list writers take none. Nested messages are passed as Object, with a MessageLayout
 * where the writer needs a description of the message's fields.
 */
package app.textdata;

import java.io.IOException;
import java.util.List;
import java.util.Map;

interface FieldWriter {
    /**
     * Takes a MapFieldInfo next to the raw Map, since a raw Map carries no type information for
     * encoding its keys and values.
     */
    void writeMap(int fieldNumber, MapFieldInfo entry, Map map) throws IOException;

    void writeInt32(int fieldNumber, int value) throws IOException;

    void writeInt32List(int fieldNumber, List values, boolean packed) throws IOException;

    void writeInt64(int fieldNumber, long value) throws IOException;

    void writeInt64List(int fieldNumber, List values, boolean packed) throws IOException;

    void writeFloatList(int fieldNumber, List values, boolean packed) throws IOException;

    void writeFixed32(int fieldNumber, int value) throws IOException;

    /**
     * Deprecated like the start and end group calls; writeGroupField takes the same arguments
     * without the deprecation.
     */
    @Deprecated
    void writeGroup(int fieldNumber, Object message, MessageLayout layout) throws IOException;

    void writeDoubleList(int fieldNumber, List values, boolean packed) throws IOException;

    void writeStringList(int fieldNumber, List values) throws IOException;

    void writeFixed64List(int fieldNumber, List values, boolean packed) throws IOException;

    void writeUInt32List(int fieldNumber, List values, boolean packed) throws IOException;

    void writeFixed64(int fieldNumber, long value) throws IOException;

    void writeSFixed32(int fieldNumber, int value) throws IOException;

    void writeFloat(int fieldNumber, float value) throws IOException;

    void writeSInt32List(int fieldNumber, List values, boolean packed) throws IOException;

    void writeBytes(int fieldNumber, ByteData value) throws IOException;

    void writeMessage(int fieldNumber, Object message) throws IOException;

    void writeEnumList(int fieldNumber, List values, boolean packed) throws IOException;

    void writeEnum(int fieldNumber, int value) throws IOException;

    void writeString(int fieldNumber, String value) throws IOException;

    void writeSFixed64List(int fieldNumber, List values, boolean packed) throws IOException;

    void writeUInt64List(int fieldNumber, List values, boolean packed) throws IOException;

    /**
     * writeStartGroup and writeEndGroup take the same field number and bracket a group's fields,
     * as protobuf's start-group and end-group tags do.
     */
    @Deprecated
    void writeStartGroup(int fieldNumber) throws IOException;

    void writeBool(int fieldNumber, boolean value) throws IOException;

    void writeGroupField(int fieldNumber, Object message, MessageLayout layout) throws IOException;

    void writeSInt64List(int fieldNumber, List values, boolean packed) throws IOException;

    void writeSInt64(int fieldNumber, long value) throws IOException;

    void writeMessageList(int fieldNumber, List values, boolean packed) throws IOException;

    void writeUInt64(int fieldNumber, long value) throws IOException;

    void writeUInt32(int fieldNumber, int value) throws IOException;

    void writeDouble(int fieldNumber, double value) throws IOException;

    void writeBoolList(int fieldNumber, List values, boolean packed) throws IOException;

    void writeSInt32(int fieldNumber, int value) throws IOException;

    void writeSInt64ListPacked(int fieldNumber, List values, boolean packed) throws IOException;

    void writeBytesList(int fieldNumber, List values) throws IOException;

    @Deprecated
    void writeEndGroup(int fieldNumber) throws IOException;

    void writeSFixed64(int fieldNumber, long value) throws IOException;
}
