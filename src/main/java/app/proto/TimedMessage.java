package app.proto;

import app.textdata.gu_2;
import app.textdata.ou_2;
import app.textdata.pv_2;

public final class TimedMessage extends gu_2
        implements pv_2 {
    static final TimedMessage DEFAULT_INSTANCE;

    static {
        TimedMessage timedMessage = new TimedMessage();
        DEFAULT_INSTANCE = timedMessage;
        gu_2.OooOO0o(TimedMessage.class, timedMessage);
    }

    private int flags_;

    private long timestamp_;
    private ou_2 values_ = gu_2.OooOoo0();

    private TimedMessage() {
    }

    @Override
    protected final Object OooOOOo(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objects = {"", "", ""};
                return gu_2.OooO(DEFAULT_INSTANCE,
                        "", objects);
            case 4:
                return new TimedMessage();
            case 5:
                return new TimedMessageBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
