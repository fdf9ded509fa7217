/*
 * Base for schema-driven lite messages: subclasses supply only dynamicMethod, and every operation
 * here routes through it or through the Schema that SchemaRegistry returns for the concrete class.
 * Parsing makes a fresh instance from a prototype, merges the bytes through its schema, freezes
 * the result and then checks it. Serialized size and hash code are cached only once a message is
 * frozen, with the mutable state kept in the high bit of memoizedSize. The int codes passed to
 * dynamicMethod are 1-based: 1 reads the cached initialization flag, 2 records it, 4 makes a new
 * instance, 5 a builder and 6 the default.
 */
package app.textdata;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessage<
        MessageType extends GeneratedMessage<MessageType, BuilderType>,
        BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>>
        extends AbstractMessageLite<MessageType, BuilderType> {
    /**
     * Default instances keyed by message class; a ConcurrentHashMap lets lookups and the lazy
     * insert in getDefaultInstance run without external locking.
     */
    private static final Map DEFAULT_INSTANCE = new ConcurrentHashMap();
    // High bit marks a mutable message; the low bits hold the memoized size (0x7fffffff = not computed).
    private int memoizedSize = -1;
    protected UnknownFieldSetLite unknownFields = UnknownFieldSetLite.newInstance();
    
    protected static Object newMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        return new RawMessageInfo(defaultInstance, info, objects);
    }
    
    /**
     * Clearing the mutable bit first lets the shared default cache its size and hash like any
     * frozen message.
     */
    protected static void registerDefaultInstance(Class type, GeneratedMessage instance) {
        instance.clearMemoizedSizeFlag();
        DEFAULT_INSTANCE.put(type, instance);
    }
    
    /**
     * Reads the cached flag first: 1 and 0 are final answers, and any other value falls through to
     * a full schema check. That result is recorded only when memoize is set, by passing the
     * message itself for true or null for false.
     */
    protected static final boolean isInitializedRecursive(GeneratedMessage message, boolean memoize) {
        byte byteValue = (Byte) message.dynamicMethod(1, null, null);
        if (byteValue == 1) {
            return true;
        } else if (byteValue == 0) {
            return false;
        }
        boolean result = SchemaRegistry.getInstance().schemaFor(message.getClass()).isInitialized(message);
        if (memoize) {
            message.dynamicMethod(2, true != result ? null : message, null);
        }
        return result;
    }
    
    /**
     * Empty input returns the prototype itself rather than a copy. Otherwise a new instance is
     * filled and frozen, and each failure surfaces as InvalidProtocolBufferException.
     */
    private static GeneratedMessage parsePartialFrom(GeneratedMessage message, byte[] data, int start, int length, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        if (length == 0) {
            return message;
        }
        GeneratedMessage result = message.newDefaultInstance();
        try {
            Schema schema = SchemaRegistry.getInstance().schemaFor(result.getClass());
            schema.mergeFrom(result, data, 0, length, new CodedInputAdapter(extensionRegistry));
            schema.makeImmutable(result);
            return result;
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (UninitializedException e) {
            throw e.asInvalidProtocolBufferException();
        } catch (IOException e) {
            // An IOException that only wraps a protocol error is unwrapped, so callers see the
            // original exception.
            if (e.getCause() instanceof InvalidProtocolBufferException) {
                throw (InvalidProtocolBufferException) e.getCause();
            }
            throw new InvalidProtocolBufferException(e);
        } catch (IndexOutOfBoundsException e) {
            throw new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
        }
    }
    
    private final int getSerializedSizeFor(Schema schema) {
        return SchemaRegistry.getInstance().schemaFor(getClass()).getSerializedSize(this);
    }
    
    /**
     * Unlike parsePartialFrom, this rejects a message that parsed but fails the initialization
     * check. The check is memoized so later isInitialized calls can reuse it.
     */
    protected static GeneratedMessage parseFromBytes(GeneratedMessage message, byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        GeneratedMessage result = parsePartialFrom(message, data, 0, data.length, extensionRegistry);
        if (result != null && !isInitializedRecursive(result, true)) {
            throw new UninitializedException(result).asInvalidProtocolBufferException();
        }
        return result;
    }
    
    public static MapDefaultEntry newMapDefaultEntry(MessageLite keyDefault, Object key, MessageLite valueDefault, FieldInfo fieldInfo, int unusedInt, FieldType valueType, Class valueClass) {
        return new MapDefaultEntry(keyDefault, key, valueDefault, new MapEntryInfo(null, 32149011, valueType, false, false), valueClass);
    }
    
    /**
     * Works in three steps. First it looks in the map. If the class is absent, Class.forName with
     * initialize=true runs the subclass's static block so it can register itself, and the map is
     * read again. If the class is still absent, it asks DefaultInstances for an instance, takes
     * that instance's code-6 default and caches it; a null there raises IllegalStateException.
     */
    static GeneratedMessage getDefaultInstance(Class type) {
        Map defaultInstances = DEFAULT_INSTANCE;
        GeneratedMessage instance = (GeneratedMessage) defaultInstances.get(type);
        if (instance == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = (GeneratedMessage) defaultInstances.get(type);
        }
        if (instance == null) {
            GeneratedMessage defaultInstance = (GeneratedMessage) ((GeneratedMessage) DefaultInstances.get(type)).dynamicMethod(6, null, null);
            if (defaultInstance == null) {
                throw new IllegalStateException();
            } else {
                defaultInstances.put(type, defaultInstance);
                return defaultInstance;
            }
        }
        return instance;
    }
    
    protected static BooleanList emptyBooleanList() {
        return BooleanArrayList.getEmptyInstance();
    }
    
    protected static IntList emptyIntList() {
        return IntArrayList.getEmptyInstance();
    }
    
    protected static LongList emptyLongList() {
        return LongArrayList.getEmptyInstance();
    }
    
    /**
     * Unwraps reflective failures: unchecked exceptions and errors from the target are rethrown as
     * they are, a checked cause is wrapped in RuntimeException, and access failures also become
     * RuntimeException.
     */
    static Object invokeMethod(Method method, Object target, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            } else if (cause instanceof Error) {
                throw (Error) cause;
            } else {
                throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
            }
        }
    }
    
    protected static ProtobufList emptyFieldSet() {
        return ProtobufLists.emptyList();
    }
    
    @Override
    public final void writeTo(CodedWriter output) throws IOException {
        SchemaRegistry.getInstance().schemaFor(getClass()).writeTo(this, WriterAdapters.forCodedWriter(output));
    }
    
    /**
     * Mutable messages recompute the size on each call, since their fields may still change;
     * frozen ones cache it in the low 31 bits. For example, after freezing, memoizedSize is
     * 0x7fffffff, the first call computes 12 and stores 12, and the next call returns 12 directly.
     */
    @Override
    public final int getSerializedSize() {
        if (isMemoizedSizeUnknown()) {
            int size = getSerializedSizeFor(null);
            // A negative result is rejected, so it is never returned or cached.
            if (size < 0) {
                throw new IllegalStateException("serialized size must be non-negative, was " + size);
            }
            return size;
        }
        int size = memoizedSize & 0x7fffffff;
        if (size != Integer.MAX_VALUE) {
            return size;
        }
        size = getSerializedSizeFor(null);
        if (size < 0) {
            throw new IllegalStateException("serialized size must be non-negative, was " + size);
        }
        // Keeps the mutable bit as it was and replaces only the size bits.
        memoizedSize = (memoizedSize & 0x80000000) | size;
        return size;
    }
    
    @Override
    public final boolean isInitialized() {
        return isInitializedRecursive(this, true);
    }
    
    @Override
    public final MessageLiteBuilder newBuilderForType() {
        return (AbstractMessageBuilder) dynamicMethod(5, null, null);
    }
    
    @Override
    public final MessageLite getDefaultInstanceForType() {
        return (GeneratedMessage) dynamicMethod(6, null, null);
    }
    
    @Override
    public final MessageLiteBuilder toBuilder() {
        AbstractMessageBuilder builder = (AbstractMessageBuilder) dynamicMethod(5, null, null);
        builder.mergeFrom(this);
        return builder;
    }
    
    @Override
    final int getMemoizedSerializedSize(Schema schema) {
        if (isMemoizedSizeUnknown()) {
            int size = schema.getSerializedSize(this);
            if (size < 0) {
                throw new IllegalStateException("serialized size must be non-negative, was " + size);
            }
            return size;
        }
        int size = memoizedSize & 0x7fffffff;
        if (size == Integer.MAX_VALUE) {
            size = schema.getSerializedSize(this);
            if (size < 0) {
                throw new IllegalStateException("serialized size must be non-negative, was " + size);
            }
            memoizedSize = (memoizedSize & 0x80000000) | size;
            return size;
        }
        return size;
    }
    
    /**
     * The order matters: the schema freezes the fields first, and only then is the mutable bit
     * cleared, so size and hash start being cached.
     */
    protected final void makeImmutable() {
        SchemaRegistry.getInstance().schemaFor(getClass()).makeImmutable(this);
        clearMemoizedSizeFlag();
    }
    
    /**
     * Clears only the high bit; starting from the initial -1, this leaves 0x7fffffff, meaning
     * frozen with no size cached yet.
     */
    final void clearMemoizedSizeFlag() {
        memoizedSize &= 0x7fffffff;
    }
    
    final void setMemoizedSerializedSize(int size) {
        memoizedSize = (memoizedSize & 0x80000000) | 0x7fffffff;
    }
    
    final boolean isMemoizedSizeUnknown() {
        return (memoizedSize & 0x80000000) != 0;
    }
    
    final int computeHashCode() {
        return SchemaRegistry.getInstance().schemaFor(getClass()).hashCode(this);
    }
    
    protected final AbstractMessageBuilder newBuilderForType2() {
        return (AbstractMessageBuilder) dynamicMethod(5, null, null);
    }
    
    /**
     * Code 4 yields a fresh empty instance rather than the shared default, so parsing never writes
     * into the registered one.
     */
    final GeneratedMessage newDefaultInstance() {
        return (GeneratedMessage) dynamicMethod(4, null, null);
    }
    
    /**
     * Identity, null and exact-class checks come first, so messages of different concrete classes
     * are never equal; comparing the fields is left to the schema.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        return SchemaRegistry.getInstance().schemaFor(getClass()).equals(this, (GeneratedMessage) obj);
    }
    
    /**
     * Mutable messages recompute the hash each time. Frozen ones cache it in memoizedHashCode,
     * where 0 means not computed, so a real hash of 0 is recomputed on every call.
     */
    @Override
    public final int hashCode() {
        if (isMemoizedSizeUnknown()) {
            return computeHashCode();
        }
        int result = memoizedHashCode;
        if (result == 0) {
            result = computeHashCode();
            memoizedHashCode = result;
        }
        return result;
    }
    
    @Override
    public final String toString() {
        return TextFormat.format(this, super.toString());
    }
    
    /**
     * Subclasses switch on methodToInvoke - 1, so each code used here is one more than its case
     * label.
     */
    protected abstract Object dynamicMethod(int method, Object arg0, Object arg1);
}
