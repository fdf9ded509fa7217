/*
 * Protobuf-lite message with two int timestamps, created and updated, and bitField0_ recording
 * which are set. dynamicMethod answers each runtime request by method kind: initialized state, the
 * default instance, a new message or TimestampsBuilder, or a field table built from
 * DEFAULT_INSTANCE.
 */
package app.textdata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimestampsMessage extends GeneratedMessageLite<TimestampsMessage, TimestampsBuilder> implements MessageLiteOrBuilder {
    static final TimestampsMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int created_;
    private int updated_;

    private TimestampsMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object param, Object extra) {
        // For example ordinal 5 becomes 6 and returns DEFAULT_INSTANCE.
        int method = methodKind.ordinal() + 1;
        // kinds: 1 init state, 3 field table, 4 new instance, 5 new builder, 6 default instance
        switch (method) {
            case 1:
                return (byte) 1;
            case 6:
                return DEFAULT_INSTANCE;
            case 4:
                return new TimestampsMessage();
            case 5:
                return new TimestampsBuilder(null);
            case 3:

                Object[] fieldInfo = {"", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);

            default:
                return null;
        }
    }

    static {
        // Created before registration so that case 6 and the registry return the same object.
        DEFAULT_INSTANCE = new TimestampsMessage();
        GeneratedMessageLite.registerDefaultInstance(TimestampsMessage.class, DEFAULT_INSTANCE);
    }
}
