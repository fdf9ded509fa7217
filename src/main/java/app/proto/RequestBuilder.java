package app.proto;

import app.textdata.pv_2;
import app.textdata.zt_2;

public final class RequestBuilder extends zt_2<BooleanOptions, RequestBuilder> implements pv_2 {
    /* synthetic */ RequestBuilder(FrameTypeSwitchMap frameTypeSwitchMap) {
        this();
    }

    private RequestBuilder() {
        super(BooleanOptions.DEFAULT_INSTANCE);
    }
}
