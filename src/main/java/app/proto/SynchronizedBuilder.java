package app.proto;

import app.textdata.pv_2;
import app.textdata.zt_2;

public final class SynchronizedBuilder extends zt_2
        implements pv_2 {

    private SynchronizedBuilder() {
        super(null);
        throw null;
    }

    SynchronizedBuilder(OrdinalMap2 aux) {
        super(SyncState.DEFAULT_INSTANCE);
    }
}
