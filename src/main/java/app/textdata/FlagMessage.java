/*
 * Protobuf-lite message with two int fields whose initialization state is kept in
 * memoizedIsInitialized instead of a constant. dynamicMethod answers runtime requests by method
 * kind: the init-state kind returns the stored byte, and any kind outside the switch rewrites that
 * byte from whether param is null.
 */
package app.textdata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagMessage extends GeneratedMessageLite<FlagMessage, FlagBuilder> implements MessageLiteOrBuilder {
    static final FlagMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int id_;
    /**
     * Starts at 2, neither 0 nor 1, and case 1 returns it unchanged until the default branch
     * stores a value.
     */
    private byte memoizedIsInitialized = 2;
    private int value_;

    private FlagMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object param, Object extra) {
        int method = methodKind.ordinal() + 1;
        // kinds: 1 init state, 3 field table, 4 new instance, 5 new builder, 6 default instance;
        // any other kind stores the init state
        switch (method) {
            case 1:
                return memoizedIsInitialized;
            case 6:
                return DEFAULT_INSTANCE;
            case 4:
                return new FlagMessage();
            case 5:
                return new FlagBuilder(null);
            case 3:

                Object[] fieldInfo = {"", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "", fieldInfo);

            default:
                // For example, a null param stores 0, so a later case 1 returns 0, while any
                // non-null param stores 1.
                memoizedIsInitialized = param == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new FlagMessage();
        GeneratedMessageLite.registerDefaultInstance(FlagMessage.class, DEFAULT_INSTANCE);
    }
}
