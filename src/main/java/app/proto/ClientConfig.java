/*
 * Defines a protobuf-lite message with servers, client, active flag and proxy fields, built
 * through ConnectionBuilder. After the static initializer registers a default instance, the
 * library drives the class through dynamicMethod. Unlike the simpler messages in this package, it
 * stores an initialization byte: the fall-through branch writes it and ordinal 0 reads it back.
 */
package app.proto;

import app.textdata.jl_2;
import app.textdata.vn_2;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClientConfig extends GeneratedMessageLite<ClientConfig, ConnectionBuilder> implements MessageLiteOrBuilder {
    static final ClientConfig DEFAULT_INSTANCE;
    private int bitField0_;
    private jl_2 servers_;
    private vn_2 client_;
    private boolean active_;
    /**
     * This starts at 2, a value the fall-through branch never writes, so ordinal 0 returns 2 until
     * some set request arrives.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * A new instance, including the default one, starts with an empty proxy rather than null.
     */
    private String proxy_ = "";

    private ClientConfig() {
    }

    static {
        ClientConfig clientConfig = new ClientConfig();
        DEFAULT_INSTANCE = clientConfig;
        GeneratedMessageLite.registerDefaultInstance(ClientConfig.class, clientConfig);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object obj, Object obj2) {
        int i = methodKind.ordinal() + 1;
        int methodIndex = i - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex == 5) {
                            return DEFAULT_INSTANCE;
                        }
                        // Reached for ordinal 1 and for any kind not matched above. A null obj
                        // stores 0, and any other obj stores 1.
                        this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                        return null;
                    }
                    return new ConnectionBuilder(null);
                }
                return new ClientConfig();
            }
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
        }
        // The answer depends on earlier set requests; before any of them, this returns 2.
        return Byte.valueOf(this.memoizedIsInitialized);
    }
}
