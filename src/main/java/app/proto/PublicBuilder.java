package app.proto;

import app.textdata.pv_2;
import app.textdata.zt_2;

public final class PublicBuilder extends zt_2
        implements pv_2 {

    private PublicBuilder() {
        super(null);
        throw null;
    }

    PublicBuilder(SizeSwitchMap aux) {
        super(PublicMessage.DEFAULT_INSTANCE);
    }
}
