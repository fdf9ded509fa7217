/*
 * Lite protobuf message with a bit field and two nested references, an ItemInfo and a
 * MetricMessage, both null until set. The shared DEFAULT_INSTANCE is registered at class load;
 * dynamicMethod returns it, fresh instances, builders and message info built from a three-entry
 * objects array.
 */
package app.textdata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemMessage extends GeneratedMessageLite<ItemMessage, ItemBuilder> implements MessageLiteOrBuilder {
    private ItemMessage() {
    }

    static final ItemMessage DEFAULT_INSTANCE = new ItemMessage();

    static {
        // Must follow the DEFAULT_INSTANCE assignment, since static initializers run top to bottom
        // and an earlier registration would pass null.
        GeneratedMessageLite.registerDefaultInstance(ItemMessage.class, DEFAULT_INSTANCE);
    }

    private int bitField;
    private ItemInfo info;
    private MetricMessage payload;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object args1, Object args2) {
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
                return new ItemMessage();
            }
            case 4 -> {
                return new ItemBuilder(null);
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
