/*
 * Builder for BooleanOptions, seeded with its default instance; the package-private constructor
 * ignores its argument, and BooleanOptions passes null.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public final class RequestBuilder extends GeneratedMessageLite.Builder<BooleanOptions, RequestBuilder> implements MessageLiteOrBuilder {
    /* synthetic */ RequestBuilder(Void frameTypeSwitchMap) {
        this();
    }

    private RequestBuilder() {
        super(BooleanOptions.DEFAULT_INSTANCE);
    }
}
