/*
 * Defines a protobuf-lite message with an int type and a string key, built through ClassBuilder.
 * The static initializer registers a single default instance before any builder needs it.
 * dynamicMethod maps each library request ordinal to an initialization byte, message info, a new
 * instance, a builder or the default instance, and returns null for the rest.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public final class ConstOptions extends GeneratedMessageLite<ConstOptions, ClassBuilder> implements MessageLiteOrBuilder {
    static final ConstOptions DEFAULT_INSTANCE;
    private int bitField0_;
    private int type_;
    /**
     * The key starts empty rather than null, including on the default instance.
     */
    private String key_ = "";

    private ConstOptions() {
    }

    static {
        ConstOptions constOptions = new ConstOptions();
        DEFAULT_INSTANCE = constOptions;
        GeneratedMessageLite.registerDefaultInstance(ConstOptions.class, constOptions);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke iKind, Object obj, Object obj2) {
        // The result equals the ordinal; for example, ordinal 3 returns a new empty ConstOptions
        // for the library to fill.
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
                    // Passes null to the constructor, because ClassBuilder ignores that argument.
                    return new ClassBuilder(null);
                }
                return new ConstOptions();
            }
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }
}
