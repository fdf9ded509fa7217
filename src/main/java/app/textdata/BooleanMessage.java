/*
 * Protobuf lite message whose only state is a cached initialization flag. The runtime drives it
 * through dynamicMethod, which switches on the MethodToInvoke ordinal to read or record that flag,
 * build schema metadata, create instances or builders, or return the shared default. The static
 * block registers DEFAULT_INSTANCE so lookups by class can find it.
 */
package app.textdata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;

public final class BooleanMessage extends GeneratedMessageLite<BooleanMessage, BooleanMessageBuilder> implements MessageLiteOrBuilder {
    static final BooleanMessage DEFAULT_INSTANCE = new BooleanMessage();
    /**
     * 2 means not yet checked; case 1 later overwrites it with 1 for a passed check or 0 for a
     * failed one.
     */
    private byte value = 2;
    private Internal.ProtobufList unknownFields3 = GeneratedMessageLite.emptyProtobufList();
    
    private BooleanMessage() {
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(BooleanMessage.class, DEFAULT_INSTANCE);
    }
    
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object arg0, Object arg1) {
        int methodToInvoke = methodKind.ordinal() + 1;
        // Adding one and then subtracting it leaves the plain ordinal, so case 0 matches the first
        // enum constant.
        switch (methodToInvoke - 1) {
            case 0:
                return value;
            case 1:
            default:
                this.value = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = { "", BooleanValue.class };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new BooleanMessage();
            case 4:
                return new BooleanMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
