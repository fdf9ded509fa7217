package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Builder for ConnectionOptions; the package-private constructor ignores its ValueMapE argument
 * and starts from the shared ConnectionOptions default.
 */
public final class StreamBuilder extends GeneratedMessageLite.Builder<ConnectionOptions, StreamBuilder> implements MessageLiteOrBuilder {
    private StreamBuilder() {
        super(null);
        // throw null always throws NullPointerException, so this constructor cannot produce a
        // builder.
        throw null;
    }

    StreamBuilder(ValueMapE valueMapE) {
        super(ConnectionOptions.DEFAULT_INSTANCE);
    }
}
