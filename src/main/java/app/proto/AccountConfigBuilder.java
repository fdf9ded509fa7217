/*
 * Builder for AccountConfig that AccountConfig's dynamicMethod creates with a null argument,
 * seeded with the shared default instance.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AccountConfigBuilder extends GeneratedMessageLite.Builder<AccountConfig, AccountConfigBuilder>
        implements MessageLiteOrBuilder {

    private AccountConfigBuilder() {
        super(null);
        throw null;
    }

    /**
     * aux is not read; the private constructor above cannot complete, so this is the only usable
     * one.
     */
    AccountConfigBuilder(OrdinalMap5 aux) {
        super(AccountConfig.DEFAULT_INSTANCE);
    }
}
