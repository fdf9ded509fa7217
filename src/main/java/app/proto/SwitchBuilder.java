package app.proto;

import app.textdata.pv_2;
import app.textdata.zt_2;

public final class SwitchBuilder extends zt_2
        implements pv_2 {

    private SwitchBuilder() {
        super(null);
        throw null;
    }

    SwitchBuilder(SizeSwitchMap aux) {
        super(ChannelInfo.DEFAULT_INSTANCE);
    }
}
