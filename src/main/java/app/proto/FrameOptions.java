/*
 * Defines a protobuf-lite message holding one string label, built through ChannelBuilder, and used
 * as RequestHeader's header field. The static initializer registers a single default instance.
 * dynamicMethod turns each library request ordinal into the initialization byte, message info, a
 * new instance, a builder or that default, and returns null for any other ordinal.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public final class FrameOptions extends GeneratedMessageLite<FrameOptions, ChannelBuilder> implements MessageLiteOrBuilder {
    static final FrameOptions DEFAULT_INSTANCE;
    private int bitField;
    /**
     * A new instance, including the default one, starts with an empty label rather than null.
     */
    private String label_ = "";

    private FrameOptions() {
    }

    static {
        FrameOptions frameOptions = new FrameOptions();
        DEFAULT_INSTANCE = frameOptions;
        GeneratedMessageLite.registerDefaultInstance(FrameOptions.class, frameOptions);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke iKind, Object obj, Object obj2) {
        // The result equals the ordinal; for example, ordinal 5 returns DEFAULT_INSTANCE
        // unchanged.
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
                    return new ChannelBuilder(null);
                }
                return new FrameOptions();
            }
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        // Ordinal 0 always yields 1, so no initialization state is kept for this message.
        return (byte) 1;
    }
}
