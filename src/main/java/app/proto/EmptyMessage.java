/*
 * Declares a protobuf-lite message that answers library requests in dynamicMethod through an if
 * chain on the enum ordinal rather than a switch. Its message info lists the RecordMessage and
 * TimedMessage classes among its objects. The payload_ field is typed Object.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage extends GeneratedMessageLite<EmptyMessage, EmptyMessageBuilder> implements MessageLiteOrBuilder {

    private EmptyMessage() {
    }

    private int flags_ = 0;

    static final EmptyMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EmptyMessage();
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage.class, DEFAULT_INSTANCE);
    }

    private Object payload_;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodIdKind, Object arg0, Object arg1) {
        int methodId = methodIdKind.ordinal() + 1;
        // Subtracting one undoes the +1, so i is the plain ordinal. Ordinal 0 gives byte 1, 2
        // gives the message info, 3 a new instance, 4 a builder and 5 the default; ordinals 1 and
        // 6 reach null.
        int i = methodId - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i != 2) {
            if (i == 3) {
                return new EmptyMessage();
            }
            if (i == 4) {
                return new EmptyMessageBuilder(null);
            }
            if (i != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object[] objects = {"", "", RecordMessage.class, TimedMessage.class};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
    }
}
