package app.proto;

import app.textdata.pv_2;
import app.textdata.zt_2;

public final class LevelBuilder extends zt_2
        implements pv_2 {

    private LevelBuilder() {
        super(null);
        throw null;
    }

    LevelBuilder(OrdinalMap1 aux) {
        super(LevelMessage.DEFAULT_INSTANCE);
    }
}
