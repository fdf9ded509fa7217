/*
 * Defines a protobuf-lite message wrapping one FrameOptions header, built through PolicyBuilder.
 * The static initializer creates and registers the single default instance. The library then calls
 * dynamicMethod with a request ordinal, and it returns an initialization byte, message info, a new
 * instance, a builder or the default, with null for any other ordinal.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public final class RequestHeader extends GeneratedMessageLite<RequestHeader, PolicyBuilder> implements MessageLiteOrBuilder {
    static final RequestHeader DEFAULT_INSTANCE;
    private int bitField_;
    /**
     * This stays null until set; the shown code never assigns it.
     */
    private FrameOptions header_;

    private RequestHeader() {
    }

    static {
        RequestHeader requestHeader = new RequestHeader();
        DEFAULT_INSTANCE = requestHeader;
        GeneratedMessageLite.registerDefaultInstance(RequestHeader.class, requestHeader);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke iKind, Object obj, Object obj2) {
        // The result equals the ordinal; for example, ordinal 3 yields an empty RequestHeader with
        // header_ still null.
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
                    return new PolicyBuilder(null);
                }
                return new RequestHeader();
            }
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        // Ordinal 0 always yields 1, whatever header_ holds.
        return (byte) 1;
    }
}
