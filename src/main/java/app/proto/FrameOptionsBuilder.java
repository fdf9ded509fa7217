/*
 * Builder for ResponseHeader, seeded with its default instance; the package-private constructor
 * ignores its argument, which ResponseHeader passes as null.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FrameOptionsBuilder extends GeneratedMessageLite.Builder<ResponseHeader, FrameOptionsBuilder> implements MessageLiteOrBuilder {
    /* synthetic */ FrameOptionsBuilder(Void modeSwitchMap2) {
        this();
    }

    private FrameOptionsBuilder() {
        super(ResponseHeader.DEFAULT_INSTANCE);
    }
}
