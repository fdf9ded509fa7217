package app.proto;

import app.textdata.pv_2;
import app.textdata.zt_2;

public final class TimedMessageBuilder extends zt_2
        implements pv_2 {

    private TimedMessageBuilder() {
        super(null);
        throw null;
    }

    TimedMessageBuilder(OrdinalMap6 aux) {
        super(TimedMessage.DEFAULT_INSTANCE);
    }
}
