/*
 * Lite protobuf message carrying a bit field, four int range values that start at 0, and two int
 * lists that start as the shared empty IntList. The DEFAULT_INSTANCE is registered at class load,
 * and dynamicMethod serves message info, built from a seven-entry objects array, along with new
 * instances, builders and that default.
 */
package app.textdata;

import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RangeMessage3 extends GeneratedMessageLite<RangeMessage3, RangeMessage3Builder> implements MessageLiteOrBuilder {
    private RangeMessage3() {
    }

    static final RangeMessage3 DEFAULT_INSTANCE = new RangeMessage3();

    static {
        // Keep this below the DEFAULT_INSTANCE field: static initializers run top to bottom, and
        // registering earlier would pass null.
        GeneratedMessageLite.registerDefaultInstance(RangeMessage3.class, DEFAULT_INSTANCE);
    }

    private int bitField;
    private int rangeStart;
    private int rangeEnd;
    private int rangeStep;
    private int rangeCount;
    private Internal.IntList startValues = GeneratedMessageLite.emptyIntList();
    private Internal.IntList endValues = GeneratedMessageLite.emptyIntList();

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke opKind, Object args1, Object args2) {
        int op = opKind.ordinal() + 1;
        // The switch is on the plain ordinal; ordinal 0 always reports a byte 1, and ordinals past
        // 5 fall through to return null.
        switch (op - 1) {
            case 0 -> {
                byte isInit = 1;
                return isInit;
            }
            case 1 -> {
                return null;
            }
            case 2 -> {
                Object[] objectFields = {"", "", "", "", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objectFields);
            }
            case 3 -> {
                return new RangeMessage3();
            }
            case 4 -> {
                return new RangeMessage3Builder(null);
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
