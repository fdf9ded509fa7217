/*
 * Protobuf-lite message with long start and end times, a bytes label and a repeated list, and no
 * bitField0_. dynamicMethod answers runtime requests by method kind, and its field table includes
 * CellMessage.class, which can only describe extras_, since the other fields are longs and bytes.
 */
package app.textdata;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;

public final class TimerMessage extends GeneratedMessageLite<TimerMessage, TimerBuilder> implements MessageLiteOrBuilder {
    static final TimerMessage DEFAULT_INSTANCE;
    private long end_;
    /**
     * Starts as protobuf's shared empty list rather than null.
     */
    private Internal.ProtobufList extras_ = GeneratedMessageLite.emptyProtobufList();
    /**
     * Starts as ByteString.EMPTY, so an unset label reads as empty bytes.
     */
    private ByteString label_ = ByteString.EMPTY;
    private long start_;

    private TimerMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object param, Object extra) {
        // For example ordinal 2 becomes 3 and builds the field table.
        int method = methodKind.ordinal() + 1;
        // kinds: 1 init state, 3 field table, 4 new instance, 5 new builder, 6 default instance
        switch (method) {
            case 1:
                return (byte) 1;
            case 6:
                return DEFAULT_INSTANCE;
            case 4:
                return new TimerMessage();
            case 5:
                return new TimerBuilder(null);
            case 3:

                Object[] fieldInfo = {"", "", "", "", CellMessage.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "", fieldInfo);

            default:
                return null;
        }
    }

    static {
        // Assigned before registration, so the registered object matches DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new TimerMessage();
        GeneratedMessageLite.registerDefaultInstance(TimerMessage.class, DEFAULT_INSTANCE);
    }
}
