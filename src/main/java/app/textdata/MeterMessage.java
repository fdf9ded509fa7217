/*
 * Protobuf-lite message with a float scale and a long value, with bitField0_ marking which are
 * set. dynamicMethod returns one fixed result per method kind: initialized state, the default
 * instance, a new message, a new MeterBuilder, or a field table tied to DEFAULT_INSTANCE.
 */
package app.textdata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MeterMessage extends GeneratedMessageLite<MeterMessage, MeterBuilder> implements MessageLiteOrBuilder {
    static final MeterMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private float scale_;
    private long value_;

    private MeterMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object param, Object extra) {
        // For example ordinal 4 becomes 5 and returns a new MeterBuilder.
        int method = methodKind.ordinal() + 1;
        // kinds: 1 init state, 3 field table, 4 new instance, 5 new builder, 6 default instance
        switch (method) {
            case 1:
                return (byte) 1;
            case 6:
                return DEFAULT_INSTANCE;
            case 4:
                return new MeterMessage();
            case 5:
                return new MeterBuilder(null);
            case 3:

                Object[] fieldInfo = {"", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);

            default:
                return null;
        }
    }

    static {
        // Set before registration, so the registry and builders see the same object.
        DEFAULT_INSTANCE = new MeterMessage();
        GeneratedMessageLite.registerDefaultInstance(MeterMessage.class, DEFAULT_INSTANCE);
    }
}
