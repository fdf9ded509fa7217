package app.proto;

import app.textdata.pv_2;
import app.textdata.zt_2;

public final class RenderSettingsBuilder extends zt_2
        implements pv_2 {

    private RenderSettingsBuilder() {
        super(null);
        throw null;
    }

    RenderSettingsBuilder(AuxMessage aux) {
        super(RenderSettings.DEFAULT_INSTANCE);
    }
}
