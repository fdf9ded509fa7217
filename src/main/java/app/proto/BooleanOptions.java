/*
 * Defines a protobuf-lite message holding a boolean value alongside a bit field, built through
 * RequestBuilder. The static initializer creates and registers one default instance. The library
 * then calls dynamicMethod with a request kind, which returns a fresh instance, a builder, the
 * default instance, message info or the initialization byte.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public final class BooleanOptions extends GeneratedMessageLite<BooleanOptions, RequestBuilder> implements MessageLiteOrBuilder {
    static final BooleanOptions DEFAULT_INSTANCE;
    private int bitField_;
    private boolean valuedata_;

    private BooleanOptions() {
    }

    static {
        BooleanOptions booleanOptions = new BooleanOptions();
        DEFAULT_INSTANCE = booleanOptions;
        GeneratedMessageLite.registerDefaultInstance(BooleanOptions.class, booleanOptions);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke iKind, Object obj, Object obj2) {
        // Adding one and then subtracting it leaves the plain enum ordinal. For example,
        // NEW_BUILDER (ordinal 4) gives 4 and yields a RequestBuilder, while ordinals 1 and 6 fall
        // through to null.
        int i = iKind.ordinal() + 1;
        int methodIndex = i - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex == 5) {
                            return DEFAULT_INSTANCE;
                        }
                        return null;
                    }
                    return new RequestBuilder(null);
                }
                return new BooleanOptions();
            }
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        // Ordinal 0 asks whether the message is initialized, and this branch always answers 1.
        return (byte) 1;
    }
}
