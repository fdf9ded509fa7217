package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The message PublicBuilder builds and ChannelInfo names in its field table (missing from the tree). Its fields are not known
 * (the tables that would name them are hidden), so it is written with none: an empty message.
 */
public final class PublicMessage extends GeneratedMessageLite<PublicMessage, PublicBuilder> implements MessageLiteOrBuilder {
    static final PublicMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PublicMessage();
        GeneratedMessageLite.registerDefaultInstance(PublicMessage.class, DEFAULT_INSTANCE);
    }

    private PublicMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE:
                return new PublicMessage();
            case NEW_BUILDER:
                return new PublicBuilder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
