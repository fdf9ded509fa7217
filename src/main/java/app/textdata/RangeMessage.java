/*
 * Protobuf-lite message with lower and upper RangeBound fields, and bitField0_ recording which are
 * set. dynamicMethod answers runtime requests by method kind: initialized state, the default
 * instance, a new message or RangeBuilder, or a field table built from DEFAULT_INSTANCE.
 */
package app.textdata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RangeMessage extends GeneratedMessageLite<RangeMessage, RangeBuilder> implements MessageLiteOrBuilder {
    static final RangeMessage DEFAULT_INSTANCE;
    private int bitField0_;
    /**
     * Neither bound has an initializer, so an unset bound is null.
     */
    private RangeBound lower_;
    private RangeBound upper_;

    private RangeMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object param, Object extra) {
        // For example ordinal 4 becomes 5 and returns a new RangeBuilder.
        int method = methodKind.ordinal() + 1;
        // kinds: 1 init state, 3 field table, 4 new instance, 5 new builder, 6 default instance
        switch (method) {
            case 1:
                return (byte) 1;
            case 6:
                return DEFAULT_INSTANCE;
            case 4:
                return new RangeMessage();
            case 5:
                return new RangeBuilder(null);
            case 3:

                Object[] fieldInfo = {"", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "", fieldInfo);

            default:
                return null;
        }
    }

    static {
        // Assigned before registration so the registered instance is the one builders start from.
        DEFAULT_INSTANCE = new RangeMessage();
        GeneratedMessageLite.registerDefaultInstance(RangeMessage.class, DEFAULT_INSTANCE);
    }
}
