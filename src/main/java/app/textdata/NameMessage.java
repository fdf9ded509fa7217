/*
 * Lite protobuf message with two name strings, both starting empty, and a bit field. Its
 * DEFAULT_INSTANCE is registered with GeneratedMessageLite at class load, and dynamicMethod hands
 * out message info, new instances, builders and that default.
 */
package app.textdata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NameMessage extends GeneratedMessageLite<NameMessage, NameMessageBuilder> implements MessageLiteOrBuilder {
    private NameMessage() {
    }

    static final NameMessage DEFAULT_INSTANCE = new NameMessage();

    static {
        // Placed after the DEFAULT_INSTANCE field because static initializers run in textual
        // order; swapping them would register null.
        GeneratedMessageLite.registerDefaultInstance(NameMessage.class, DEFAULT_INSTANCE);
    }

    private String firstName = "";
    private String secondName = "";
    private int bitField;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke opKind, Object args1, Object args2) {
        int op = opKind.ordinal() + 1;
        // Switches on the plain ordinal: 0 gives a byte 1, 1 does nothing, 2 to 5 build results,
        // anything else returns null.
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
                return new NameMessage();
            }
            case 4 -> {
                return new NameMessageBuilder(null);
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
