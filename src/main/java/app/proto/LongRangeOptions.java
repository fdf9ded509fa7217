/*
 * Defines a protobuf-lite message holding two long bounds, begin and stop, built through
 * HeaderBuilder, and used as MapOptions' list element type. A static initializer registers the
 * default instance, whose bounds are both zero. dynamicMethod answers each library request by
 * ordinal with an initialization byte, message info, a new instance, a builder or that default.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public final class LongRangeOptions extends GeneratedMessageLite<LongRangeOptions, HeaderBuilder> implements MessageLiteOrBuilder {
    static final LongRangeOptions DEFAULT_INSTANCE;
    private long begin_;
    private int bitField0_;
    private long stop_;

    private LongRangeOptions() {
    }

    static {
        LongRangeOptions longRangeOptions = new LongRangeOptions();
        DEFAULT_INSTANCE = longRangeOptions;
        GeneratedMessageLite.registerDefaultInstance(LongRangeOptions.class, longRangeOptions);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke iKind, Object obj, Object obj2) {
        // The result equals the ordinal; for example, ordinal 2 builds message info from three
        // field entries for this class.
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
                    // Passes null to the constructor, because HeaderBuilder ignores that argument.
                    return new HeaderBuilder(null);
                }
                return new LongRangeOptions();
            }
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        // Ordinal 0 always yields 1, so the library treats every instance as initialized.
        return (byte) 1;
    }
}
