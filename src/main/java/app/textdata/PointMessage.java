/*
 * Protobuf-lite message with two float coordinates and no bitField0_ presence field. dynamicMethod
 * returns one result per method kind: initialized state, the shared default instance, a new
 * PointMessage, a new PointBuilder, or a field table naming two entries around DEFAULT_INSTANCE.
 */
package app.textdata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PointMessage extends GeneratedMessageLite<PointMessage, PointBuilder> implements MessageLiteOrBuilder {
    static final PointMessage DEFAULT_INSTANCE;
    private float x_;
    private float y_;

    private PointMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object param, Object extra) {
        // The ordinal is shifted by one; for example ordinal 0 becomes 1, which reports the
        // message as initialized with byte 1.
        int method = methodKind.ordinal() + 1;
        // kinds: 1 init state, 3 field table, 4 new instance, 5 new builder, 6 default instance
        switch (method) {
            case 1:

                return (byte) 1;
            case 6:

                return DEFAULT_INSTANCE;
            case 4:
                return new PointMessage();
            case 5:
                return new PointBuilder(null);

            case 3:
                Object[] fieldInfo = {"", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "", fieldInfo);

            default:

                return null;
        }

    }

    static {

        // Must be assigned before registration, because cases 3 and 6 read DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new PointMessage();
        GeneratedMessageLite.registerDefaultInstance(PointMessage.class, DEFAULT_INSTANCE);
    }
}
