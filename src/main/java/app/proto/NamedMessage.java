package app.proto;

import app.textdata.gu_2;
import app.textdata.pv_2;

public final class NamedMessage extends gu_2
        implements pv_2 {
    static final NamedMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new NamedMessage();
        gu_2.OooOO0o(NamedMessage.class, DEFAULT_INSTANCE);
    }

    private int flags_;
    private boolean enabled_;

    private NamedMessage() {
    }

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
                };
                return gu_2.OooO(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new NamedMessage();
            case 5:
                return new AuxMessage0(null);
            case 6:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
