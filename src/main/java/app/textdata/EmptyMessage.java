/*
 * Protobuf lite message with no fields of its own. dynamicMethod answers each runtime request by
 * enum ordinal: it reports the message as always initialized, builds metadata that references
 * AppContext, and creates fresh instances or builders, or returns the shared default registered in
 * the static block.
 */
package app.textdata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;

public final class EmptyMessage extends GeneratedMessageLite<EmptyMessage, EmptyMessageBuilder> implements MessageLiteOrBuilder {
    static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage();
    private Internal.ProtobufList unknownFields2 = GeneratedMessageLite.emptyProtobufList();
    
    private EmptyMessage() {
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage.class, DEFAULT_INSTANCE);
    }
    
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object arg0, Object arg1) {
        int methodToInvoke = methodKind.ordinal() + 1;
        switch (methodToInvoke - 1) {
            case 0:
                // Fixed at 1, so initialization checks pass without consulting a schema.
                return (byte) 1;
            case 1:
            default:
                // There is no cached flag to record, so the request is ignored.
                return null;
            case 2:
                Object[] objects = { "", AppContext.class };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new EmptyMessage();
            case 4:
                return new EmptyMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
