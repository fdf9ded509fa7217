/*
 * Lite protobuf message with one options list, starting as the shared empty ProtobufList. Its
 * DEFAULT_INSTANCE is registered at class load, and dynamicMethod returns message info whose
 * objects array names ServiceOptionType, plus new instances, builders and the default.
 */
package app.textdata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;

public final class ServiceMessage extends GeneratedMessageLite<ServiceMessage, ServiceMessageBuilder> implements MessageLiteOrBuilder {
    private ServiceMessage() {
    }

    static final ServiceMessage DEFAULT_INSTANCE = new ServiceMessage();

    static {
        // Must stay after the DEFAULT_INSTANCE assignment, because static initializers run in
        // textual order and an earlier call would register null.
        GeneratedMessageLite.registerDefaultInstance(ServiceMessage.class, DEFAULT_INSTANCE);
    }

    private Internal.ProtobufList options = GeneratedMessageLite.emptyProtobufList();

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object args1, Object args2) {
        int op = methodKind.ordinal() + 1;
        // Ordinal 0 always reports a byte 1, ordinal 1 does nothing, and ordinals past 5 return
        // null.
        switch (op - 1) {
            case 0 -> {
                byte isInit = 1;
                return isInit;
            }
            case 1 -> {
                return null;
            }
            case 2 -> {
                Object[] objectFields = {"", ServiceOptionType.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objectFields);
            }
            case 3 -> {
                return new ServiceMessage();
            }
            case 4 -> {
                return new ServiceMessageBuilder(null);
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
