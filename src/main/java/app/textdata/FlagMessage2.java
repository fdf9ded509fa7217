/*
 * Lite protobuf message with a list of options, registered with its DEFAULT_INSTANCE at class
 * load. Unlike the other messages, its dynamicMethod reads and writes a one-byte flag kept on each
 * instance.
 */
package app.textdata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;

public final class FlagMessage2 extends GeneratedMessageLite<FlagMessage2, FlagMessage2Builder> implements MessageLiteOrBuilder {
    private FlagMessage2() {
    }

    static final FlagMessage2 DEFAULT_INSTANCE = new FlagMessage2();

    static {
        GeneratedMessageLite.registerDefaultInstance(FlagMessage2.class, DEFAULT_INSTANCE);
    }

    /**
     * Starts at 2, which the setter branches never store, so ordinal 0 returns 2 until a store of
     * 0 or 1 happens.
     */
    private byte flag = 2;
    private Internal.ProtobufList options = GeneratedMessageLite.emptyProtobufList();

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object args1, Object args2) {
        int op = methodKind.ordinal() + 1;
        switch (op - 1) {
            case 0 -> {
                return this.flag;
            }
            case 1 -> {
                // Only null gives 0; any non-null argument, whatever its value, stores 1.
                this.flag = (byte) (args1 == null ? 0 : 1);
                return null;
            }
            case 2 -> {
                Object[] objectFields = {"", OptionType.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objectFields);
            }
            case 3 -> {
                return new FlagMessage2();
            }
            case 4 -> {
                return new FlagMessage2Builder(null);
            }
            case 5 -> {
                return DEFAULT_INSTANCE;
            }
            default -> {
                // Ordinals past 5 land here and update flag exactly as ordinal 1 does before
                // returning null.
                this.flag = (byte) (args1 == null ? 0 : 1);
            }
        }
        return null;

    }

}
