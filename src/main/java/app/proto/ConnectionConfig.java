package app.proto;

import app.textdata.gu_2;
import app.textdata.pv_2;
import app.textdata.u6_2;

public final class ConnectionConfig extends gu_2
        implements pv_2 {
    private ConnectionConfig() {
    }

    static final ConnectionConfig DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ConnectionConfig();
        gu_2.OooOO0o(ConnectionConfig.class, DEFAULT_INSTANCE);
    }

    private int flags_;
    private String host_ = "";
    private u6_2 endpoint_;
    private boolean secure_;
    private int port_;
    private int retries_;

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
                        "",
                        ZeroOrOneFilter.INSTANCE,
                };
                return gu_2.OooO(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new ConnectionConfig();
            case 5:
                return new AuxMessage3(null);
            case 6:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
