/*
 * Holds a message of ten scalar fields and a string-to-string map, and converts it to and from a
 * tagged binary form. writeTo emits each field that has a non-default value in field-number order,
 * then one length-delimited entry per map pair. getSerializedSize adds up the same pieces and
 * caches the total. dynamicMethod serves the base class: it returns the shared default instance,
 * merges another message through a visitor, parses fields from a reader into this object, freezes
 * the map, and creates instances, builders and a lazily built parser. The nested Defaults codec is
 * shared by writing, sizing and parsing of map entries.
 */
package app.message;

import proto.ExtensionRegistry;
import proto.FieldCodec;
import proto.GeneratedMessage;
import proto.MapEntryCodec;
import proto.MapField;
import proto.MessageOrBuilder;
import proto.MessageReader;
import proto.MessageWriter;
import proto.MetadataHolder;
import proto.ParseException2;

import java.io.IOException;
import java.util.Map;

public final class ConfigMessage extends GeneratedMessage<ConfigMessage, ConfigMessage.Builder> implements MessageOrBuilder {

    /**
     * Shared instance with every field at its default, made immutable in the static block below.
     * Several operations of dynamicMethod return it, and every new Builder starts from it.
     */
    public static final ConfigMessage defaultInstance = new ConfigMessage();
    public int priority;
    public String title = "";
    public String author = "";
    public String summary = "";
    public int level;
    public String label = "";
    public int sequence;
    public long timestamp;
    public String url = "";
    public String message = "";
    /**
     * Holds the codec for map entries whose key and value are both strings; writeTo,
     * getSerializedSize and the parsing of field 11 all read it.
     */
    public static final class Defaults {
        public static final MapEntryCodec<String, String> entryCodec;
        static {
            MetadataHolder.MapEntryTypes mapEntryTypes = MetadataHolder.MapEntryTypes.STRING;
            entryCodec = new MapEntryCodec<>(mapEntryTypes, mapEntryTypes);
        }
    }
    /**
     * Starts as the shared empty map field; parsing swaps in a mutable MapField before adding
     * entries rather than writing into this one.
     */
    public MapField<String, String> attributes = MapField.emptyMapField();

    static {
        // Runs at class initialization, so the default instance is already immutable before
        // getDefaultInstance can hand it out.
        defaultInstance.makeImmutable();
    }
    
    public static ConfigMessage getDefaultInstance() { return defaultInstance; }

    /**
     * Fields holding their default (zero or an empty string) are skipped, so a value explicitly
     * set to its default cannot be told apart on the wire from an unset one.
     */
    @Override
    public final void writeTo(MessageWriter messageWriter) throws IOException {
        int priority = this.priority;
        if (priority != 0) {
            messageWriter.writeInt32(1, priority);
        }
        if (!title.isEmpty()) {
            messageWriter.writeString(2, title);
        }
        if (!author.isEmpty()) {
            messageWriter.writeString(3, author);
        }
        if (!summary.isEmpty()) {
            messageWriter.writeString(4, summary);
        }
        int level = this.level;
        if (level != 0) {
            messageWriter.writeInt32(5, level);
        }
        if (!label.isEmpty()) {
            messageWriter.writeString(6, label);
        }
        int sequence = this.sequence;
        if (sequence != 0) {
            messageWriter.writeInt32(7, sequence);
        }
        long timestamp = this.timestamp;
        if (timestamp != 0) {
            // This call takes no field number; the size and parse code treat the timestamp as
            // field 8.
            messageWriter.writeInt64Field8(timestamp);
        }
        if (!url.isEmpty()) {
            messageWriter.writeString(9, url);
        }
        if (!message.isEmpty()) {
            messageWriter.writeString(10, message);
        }
        for (Map.Entry<String, String> entry : attributes.entrySet()) {
            MapEntryCodec<String, String> mapEntryCodec = Defaults.entryCodec;
            String key = entry.getKey();
            String value = entry.getValue();
            mapEntryCodec.getClass();
            // Each map pair goes out as a nested length-delimited entry: the field-11 tag with
            // wire type 2, the byte length of key plus value, then the key as field 1 and the
            // value as field 2. The field-11 tag is repeated for every pair.
            messageWriter.writeTag(11, 2);
            int keySize = FieldCodec.computeElementSize(mapEntryCodec.metadata.keyType, 1, key);
            messageWriter.writeUInt32NoTag(FieldCodec.computeElementSize(mapEntryCodec.metadata.valueType, 2, value) + keySize);
            FieldCodec.writeElement(messageWriter, mapEntryCodec.metadata.keyType, 1, key);
            FieldCodec.writeElement(messageWriter, mapEntryCodec.metadata.valueType, 2, value);
        }
    }
    
    public static final class Builder extends GeneratedMessage.BuilderBase<ConfigMessage, ConfigMessage.Builder> implements MessageOrBuilder {
        public Builder() {
            // A new builder starts from the shared default instance.
            super(ConfigMessage.getDefaultInstance());
        }
    }
    
    /**
     * Volatile, so the double-checked creation in operation 7 hands other threads a fully
     * constructed parser.
     */
    public static volatile GeneratedMessage.DefaultInstanceParser parser;

    // Dispatches on the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(GeneratedMessage.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Set to 1 when parsing should stop, which ends the read loop in operation 2.
        int i = 0;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return defaultInstance;
            case 1:
                // Merge: each visit call is told whether this message and the other one hold a
                // non-default value, so the visitor can choose which value to keep. The map is
                // passed to the visitor as a whole.
                GeneratedMessage.Visitor visitor = (GeneratedMessage.Visitor) obj;
                ConfigMessage configMessage = (ConfigMessage) obj2;
                int thisPriority = this.priority;
                boolean hasPriority = thisPriority != 0;
                int otherPriority = configMessage.priority;
                this.priority = visitor.visitInt(hasPriority, thisPriority, otherPriority != 0, otherPriority);
                this.title = visitor.visitString(!this.title.isEmpty(), this.title, !configMessage.title.isEmpty(), configMessage.title);
                this.author = visitor.visitString(!this.author.isEmpty(), this.author, !configMessage.author.isEmpty(), configMessage.author);
                this.summary = visitor.visitString(!this.summary.isEmpty(), this.summary, !configMessage.summary.isEmpty(), configMessage.summary);
                int thisLevel = this.level;
                boolean hasLevel = thisLevel != 0;
                int otherLevel = configMessage.level;
                this.level = visitor.visitInt(hasLevel, thisLevel, otherLevel != 0, otherLevel);
                this.label = visitor.visitString(!this.label.isEmpty(), this.label, !configMessage.label.isEmpty(), configMessage.label);
                int thisSequence = this.sequence;
                boolean hasSequence = thisSequence != 0;
                int otherSequence = configMessage.sequence;
                this.sequence = visitor.visitInt(hasSequence, thisSequence, otherSequence != 0, otherSequence);
                long thisTimestamp = this.timestamp;
                boolean hasTimestamp = thisTimestamp != 0;
                long otherTimestamp = configMessage.timestamp;
                this.timestamp = visitor.visitLong(hasTimestamp, thisTimestamp, otherTimestamp != 0, otherTimestamp);
                this.url = visitor.visitString(!this.url.isEmpty(), this.url, !configMessage.url.isEmpty(), configMessage.url);
                this.message = visitor.visitString(!this.message.isEmpty(), this.message, true ^ configMessage.message.isEmpty(), configMessage.message);
                this.attributes = visitor.visitMap(this.attributes, configMessage.attributes);
                return this;
            case 2:
                // Parse: fields are read into this object, and a repeated scalar field overwrites
                // the earlier value while map entries accumulate. Each tag is the field number
                // shifted left by 3, OR'd with the wire type; for example, 18 is field 2
                // length-delimited and 64 is field 8 varint.
                MessageReader messageReader = (MessageReader) obj;
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) obj2;
                // Reads fields until the end of input or a tag that cannot be skipped.
                while (i == 0) {
                    try {
                        int tag = messageReader.readTag();
                        switch (tag) {
                            // A zero tag means end of input. Here break leaves the switch and
                            // reaches i = 1, which stops the loop, while continue keeps reading.
                            case 0:
                                break;
                            case 8:
                                this.priority = messageReader.readInt32();
                                continue;
                            case 18:
                                this.title = messageReader.readString();
                                continue;
                            case 26:
                                this.author = messageReader.readString();
                                continue;
                            case 34:
                                this.summary = messageReader.readString();
                                continue;
                            case 40:
                                this.level = messageReader.readInt32();
                                continue;
                            case 50:
                                this.label = messageReader.readString();
                                continue;
                            case 56:
                                this.sequence = messageReader.readInt32();
                                continue;
                            case 64:
                                this.timestamp = messageReader.readInt64();
                                continue;
                            case 74:
                                this.url = messageReader.readString();
                                continue;
                            case 82:
                                this.message = messageReader.readString();
                                continue;
                            case 90:
                                // The map may be the shared empty field or one frozen by operation
                                // 3, so it is replaced by a mutable copy, or a fresh map if empty,
                                // before parseInto adds the entry.
                                if (!this.attributes.isMutable) {
                                    this.attributes = this.attributes.isEmpty() ? new MapField<>() : new MapField<>(this.attributes);
                                }
                                Defaults.entryCodec.parseInto(this.attributes, messageReader, extensionRegistry);
                                continue;
                            default:
                                // Unknown fields are skipped; if the reader cannot skip the tag,
                                // parsing stops as it does at end of input.
                                if (!messageReader.skipField(tag)) {
                                    break;
                                }
                                continue;
                        }
                        i = 1;
                    } catch (ParseException2 e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new ParseException2(e.getMessage()));
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                // The parsed data lives in this object; the returned default instance is not the
                // parse result.
                return defaultInstance;
            case 3:
                // Freeze: marks the map immutable, so a later parse must copy it before changing
                // it.
                this.attributes.isMutable = false;
                return null;
            case 4:
                return new ConfigMessage();
            case 5:
                return new Builder();
            case 6:
                return defaultInstance;
            case 7:
                // Double-checked locking: the parser is created at most once under the class lock
                // and read without locking afterwards.
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
                        if (parser == null) {
                            parser = new GeneratedMessage.DefaultInstanceParser<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
    
    @Override
    public final int getSerializedSize() {
        // A memoizedSize of -1 means the size has not been computed yet; any other value is
        // returned without looking at the fields again.
        int cachedSize = this.memoizedSize;
        if (cachedSize != -1) {
            return cachedSize;
        }
        int priority = this.priority;
        // A scalar field costs its tag size plus the varint size of its value; computeStringSize
        // takes the field number and includes the tag itself.
        int size = priority != 0 ? MessageWriter.computeInt32SizeNoTag(priority) + MessageWriter.computeTagSize(1) : 0;
        if (!this.title.isEmpty()) {
            size += MessageWriter.computeStringSize(2, this.title);
        }
        if (!this.author.isEmpty()) {
            size += MessageWriter.computeStringSize(3, this.author);
        }
        if (!this.summary.isEmpty()) {
            size += MessageWriter.computeStringSize(4, this.summary);
        }
        int level = this.level;
        if (level != 0) {
            size += MessageWriter.computeInt32SizeNoTag(level) + MessageWriter.computeTagSize(5);
        }
        if (!this.label.isEmpty()) {
            size += MessageWriter.computeStringSize(6, this.label);
        }
        int sequence = this.sequence;
        if (sequence != 0) {
            size += MessageWriter.computeInt32SizeNoTag(sequence) + MessageWriter.computeTagSize(7);
        }
        long timestamp = this.timestamp;
        if (timestamp != 0) {
            size += MessageWriter.computeInt64SizeNoTag(timestamp) + MessageWriter.computeTagSize(8);
        }
        if (!this.url.isEmpty()) {
            size += MessageWriter.computeStringSize(9, this.url);
        }
        if (!this.message.isEmpty()) {
            size += MessageWriter.computeStringSize(10, this.message);
        }
        for (Map.Entry<String, String> entry : this.attributes.entrySet()) {
            MapEntryCodec<String, String> mapEntryCodec = Defaults.entryCodec;
            String key = entry.getKey();
            String value = entry.getValue();
            mapEntryCodec.getClass();
            int entrySize = FieldCodec.computeElementSize(mapEntryCodec.metadata.keyType, 1, key) + FieldCodec.computeElementSize(mapEntryCodec.metadata.valueType, 2, value);
            // Each map pair adds its field-11 tag, the varint length prefix and the entry body.
            // For example, if the key and value elements take 3 bytes each, entrySize is 6 and the
            // pair adds 1 + 1 + 6 = 8 bytes.
            size = MessageWriter.computeUInt32SizeNoTag(entrySize) + entrySize + MessageWriter.computeTagSize(11) + size;
        }
        this.memoizedSize = size;
        return size;
    }
}
