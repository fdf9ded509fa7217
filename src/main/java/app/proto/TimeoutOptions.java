/*
 * Defines a protobuf-lite message holding a long timeout and a float ratio, built through
 * TrackBuilder. A static initializer creates and registers the default instance. The library calls
 * dynamicMethod with a request ordinal and gets back the initialization byte, message info, a new
 * instance, a builder or that default, with null for any other ordinal.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public final class TimeoutOptions extends GeneratedMessageLite<TimeoutOptions, TrackBuilder> implements MessageLiteOrBuilder {
    static final TimeoutOptions DEFAULT_INSTANCE;
    private int bitField0_;
    private long timeout_;
    /**
     * Defaults to 0.5, so every new instance, the default one included, starts with that ratio
     * rather than zero.
     */
    private float ratio_ = 0.5f;

    private TimeoutOptions() {
    }

    static {
        TimeoutOptions timeoutOptions = new TimeoutOptions();
        DEFAULT_INSTANCE = timeoutOptions;
        GeneratedMessageLite.registerDefaultInstance(TimeoutOptions.class, timeoutOptions);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke iKind, Object obj, Object obj2) {
        // The result equals the ordinal; for example, ordinal 3 gives a new instance whose ratio
        // is already 0.5.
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
                    return new TrackBuilder(null);
                }
                return new TimeoutOptions();
            }
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        // Ordinal 0 always yields 1, so every instance counts as initialized.
        return (byte) 1;
    }
}
