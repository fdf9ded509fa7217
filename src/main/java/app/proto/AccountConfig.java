package app.proto;

import app.textdata.gu_2;
import app.textdata.pv_2;
import app.textdata.u6_2;

public final class AccountConfig extends gu_2
        implements pv_2 {
    private AccountConfig() {
    }

    static final AccountConfig DEFAULT_INSTANCE;

    static {
        AccountConfig accountConfig = new AccountConfig();
        DEFAULT_INSTANCE = accountConfig;
        gu_2.OooOO0o(AccountConfig.class, accountConfig);
    }

    private int flags_;
    private u6_2 endpoint_;

    private int timeout_ = 93;
    private int port_;
    private String name_ = "";

    @Override
    protected final Object OooOOOo(int methodToInvoke, Object arg0, Object arg1) {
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
                return gu_2.OooO(DEFAULT_INSTANCE,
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
