/*
 * Builder for ClientConfig, seeded with its default instance; the package-private constructor
 * ignores its argument, which ClientConfig passes as null.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConnectionBuilder extends GeneratedMessageLite.Builder<ClientConfig, ConnectionBuilder> implements MessageLiteOrBuilder {
    /* synthetic */ ConnectionBuilder(Void unused) {
        this();
    }

    private ConnectionBuilder() {
        super(ClientConfig.DEFAULT_INSTANCE);
    }
}
