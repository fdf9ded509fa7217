package app.proto;

import app.textdata.pv_2;
import app.textdata.zt_2;

public final class AccountConfigBuilder extends zt_2
        implements pv_2 {

    private AccountConfigBuilder() {
        super(null);
        throw null;
    }

    AccountConfigBuilder(OrdinalMap5 aux) {
        super(AccountConfig.DEFAULT_INSTANCE);
    }
}
