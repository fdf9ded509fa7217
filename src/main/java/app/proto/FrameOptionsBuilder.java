package app.proto;

import app.textdata.pv_2;
import app.textdata.zt_2;

public final class FrameOptionsBuilder extends zt_2<ResponseHeader, FrameOptionsBuilder> implements pv_2 {
    /* synthetic */ FrameOptionsBuilder(ModeSwitchMap2 modeSwitchMap2) {
        this();
    }

    private FrameOptionsBuilder() {
        super(ResponseHeader.DEFAULT_INSTANCE);
    }
}
