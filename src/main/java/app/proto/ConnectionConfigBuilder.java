package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of ConnectionConfig (missing from the tree: its dynamicMethod makes it for NEW_BUILDER, under the name AuxMessage3). */
public final class ConnectionConfigBuilder extends GeneratedMessageLite.Builder<ConnectionConfig, ConnectionConfigBuilder> implements MessageLiteOrBuilder {
    /**
     * A Void argument can only be null; building starts from ConnectionConfig's default instance.
     */
    ConnectionConfigBuilder(Void unused) {
        super(ConnectionConfig.DEFAULT_INSTANCE);
    }
}
