/*
 * Lite protobuf message holding a bit field, a text string that starts empty and a Payload
 * reference that starts null. Its DEFAULT_INSTANCE is registered with GeneratedMessageLite at
 * class load, and dynamicMethod answers the runtime's requests for message info, new instances,
 * builders and that default.
 */
package app.textdata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DataMessage extends GeneratedMessageLite<DataMessage, DataMessageBuilder> implements MessageLiteOrBuilder {
    private DataMessage() {
    }

    static final DataMessage DEFAULT_INSTANCE = new DataMessage();

    static {
        // Static initializers run in textual order, so this must stay below the DEFAULT_INSTANCE
        // field; above it, null would be registered.
        GeneratedMessageLite.registerDefaultInstance(DataMessage.class, DEFAULT_INSTANCE);
    }

    private int bitField;
    private String text = "";
    private Payload payload;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object args1, Object args2) {
        // The +1 and -1 cancel, so the switch is on the plain ordinal; ordinal 0 always reports a
        // byte 1 and ordinals past 5 return null.
        int op = methodKind.ordinal() + 1;
        switch (op - 1) {
            case 0 -> {
                byte isInit = 1;
                return isInit;
            }
            case 1 -> {
                return null;
            }
            case 2 -> {
                Object[] objectFields = {"", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objectFields);
            }
            case 3 -> {
                return new DataMessage();
            }
            case 4 -> {
                return new DataMessageBuilder(null);
            }
            case 5 -> {
                return DEFAULT_INSTANCE;
            }
            default -> {
            }
        }
        return null;

    }

}
