/*
 * Declares a protobuf-lite message with a long timestamp_ and a values_ list. It answers library
 * requests in dynamicMethod with the initialized flag, the message info, a fresh instance, a
 * TimedMessageBuilder or the default registered in the static initializer. EmptyMessage lists this
 * class in its own message info.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;


public final class TimedMessage extends GeneratedMessageLite<TimedMessage, TimedMessageBuilder>
        implements MessageLiteOrBuilder {
    static final TimedMessage DEFAULT_INSTANCE;

    static {
        TimedMessage timedMessage = new TimedMessage();
        DEFAULT_INSTANCE = timedMessage;
        GeneratedMessageLite.registerDefaultInstance(TimedMessage.class, timedMessage);
    }

    private int flags_;

    private long timestamp_;
    /**
     * Starting from the library's empty list means a new instance holds an empty list, not null.
     */
    private Internal.ProtobufList values_ = GeneratedMessageLite.emptyProtobufList();

    private TimedMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvokeKind, Object arg0, Object arg1) {
        // Adding one maps ordinal 0 to case 1, whose byte 1 marks the message initialized;
        // unmatched kinds return null.
        int methodToInvoke = methodToInvokeKind.ordinal() + 1;
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objects = {"", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "", objects);
            case 4:
                return new TimedMessage();
            case 5:
                return new TimedMessageBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
