package app.proto;

import app.textdata.gu_2;
import app.textdata.pv_2;

public final class EmptyMessage extends gu_2
        implements pv_2 {

    private EmptyMessage() {
    }

    private int flags_ = 0;

    static final EmptyMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EmptyMessage();
        gu_2.OooOO0o(EmptyMessage.class, DEFAULT_INSTANCE);
    }

    private Object payload_;

    @Override
    protected final Object OooOOOo(int methodId, Object arg0, Object arg1) {
        int i = methodId - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i != 2) {
            if (i == 3) {
                return new EmptyMessage();
            }
            if (i == 4) {
                return new AuxMessage2(null);
            }
            if (i != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object[] objects = {"", "", RecordMessage.class, TimedMessage.class};
        return gu_2.OooO(DEFAULT_INSTANCE, "", objects);
    }
}
