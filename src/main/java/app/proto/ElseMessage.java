package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The message CaseBuilder builds and PageList names in its field table (missing from the tree). Its fields are not known
 * (the tables that would name them are hidden), so it is written with none: an empty message.
 */
public final class ElseMessage extends GeneratedMessageLite<ElseMessage, CaseBuilder> implements MessageLiteOrBuilder {
    static final ElseMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ElseMessage();
        GeneratedMessageLite.registerDefaultInstance(ElseMessage.class, DEFAULT_INSTANCE);
    }

    private ElseMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE:
                return new ElseMessage();
            case NEW_BUILDER:
                return new CaseBuilder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
