/*
 * Defines a protobuf-lite message wrapping one EmptyMessage header, built through
 * FrameOptionsBuilder. A static initializer creates one default instance and registers it with
 * GeneratedMessageLite. dynamicMethod answers each library request by enum ordinal with an
 * initialization byte, message info, a new instance, a builder or that default, and returns null
 * for any other ordinal.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResponseHeader extends GeneratedMessageLite<ResponseHeader, FrameOptionsBuilder> implements MessageLiteOrBuilder {
    static final ResponseHeader DEFAULT_INSTANCE;
    private int bitField_;
    private EmptyMessage header_;

    private ResponseHeader() {
    }

    static {
        ResponseHeader responseHeader = new ResponseHeader();
        DEFAULT_INSTANCE = responseHeader;
        // Registration comes after the assignment, so DEFAULT_INSTANCE is already set when the
        // library can look it up.
        GeneratedMessageLite.registerDefaultInstance(ResponseHeader.class, responseHeader);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke iKind, Object obj, Object obj2) {
        // The result equals the ordinal; for example, ordinal 4 returns a FrameOptionsBuilder
        // seeded from DEFAULT_INSTANCE.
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
                    return new FrameOptionsBuilder(null);
                }
                return new ResponseHeader();
            }
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        // Ordinal 0 always yields 1, so no initialization state is kept for this message.
        return (byte) 1;
    }
}
