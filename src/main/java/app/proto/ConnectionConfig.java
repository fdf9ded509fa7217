/*
 * Declares a protobuf-lite message whose library hooks run through dynamicMethod. It returns the
 * initialized flag, the message info, a fresh instance, a ConnectionConfigBuilder or the default
 * registered once in the static initializer. The objects array given to newMessageInfo includes
 * ZeroOrOneFilter.INSTANCE, which accepts only 0 and 1.
 */
package app.proto;

import app.textdata.u6_2;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConnectionConfig extends GeneratedMessageLite<ConnectionConfig, ConnectionConfigBuilder>
        implements MessageLiteOrBuilder {
    private ConnectionConfig() {
    }

    static final ConnectionConfig DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ConnectionConfig();
        GeneratedMessageLite.registerDefaultInstance(ConnectionConfig.class, DEFAULT_INSTANCE);
    }

    private int flags_;
    /**
     * Instance initializers run in every constructor, so the default and each fresh instance start
     * with a non-null host_, while the other fields take Java defaults (false, 0, null).
     */
    private String host_ = "";
    private u6_2 endpoint_;
    private boolean secure_;
    private int port_;
    private int retries_;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object arg0, Object arg1) {
        // Adding one lines the library enum up with the cases; for example, ordinal 3 (new mutable
        // instance) is case 4, and unmatched kinds return null.
        int methodToInvoke = methodKind.ordinal() + 1;
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objects = {
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ZeroOrOneFilter.INSTANCE,
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new ConnectionConfig();
            case 5:
                return new ConnectionConfigBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
