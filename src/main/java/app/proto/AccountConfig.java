/*
 * Declares a protobuf-lite message whose library hooks all run through dynamicMethod. Given a
 * MethodToInvoke kind, it returns the initialized flag, the message info built from the objects
 * array, a fresh instance, a new AccountConfigBuilder or the shared default. The static
 * initializer creates and registers that default once, before either dynamicMethod or the builder
 * reads it.
 */
package app.proto;

import app.textdata.u6_2;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AccountConfig extends GeneratedMessageLite<AccountConfig, AccountConfigBuilder>
        implements MessageLiteOrBuilder {
    private AccountConfig() {
    }

    static final AccountConfig DEFAULT_INSTANCE;

    static {
        AccountConfig accountConfig = new AccountConfig();
        DEFAULT_INSTANCE = accountConfig;
        GeneratedMessageLite.registerDefaultInstance(AccountConfig.class, accountConfig);
    }

    private int flags_;
    private u6_2 endpoint_;

    /**
     * Instance initializers run inside every constructor call, so the default and each fresh
     * instance start with this timeout_ value and a non-null name_.
     */
    private int timeout_ = 93;
    private int port_;
    private String name_ = "";

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object arg0, Object arg1) {
        // Adding one shifts the library enum ordinal onto the case numbers. For example, ordinal 2
        // (build message info) becomes case 3, and kinds without a case fall through to null.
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
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects
                 );
            case 4:
                return new AccountConfig();
            case 5:
                return new AccountConfigBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
