package app.proto;

import app.textdata.pv_2;
import app.textdata.zt_2;

public final class CaseBuilder extends zt_2<ElseMessage, CaseBuilder> implements pv_2 {
    /* synthetic */ CaseBuilder(ValueMapD valueMapD) {
        this();
    }

    private CaseBuilder() {
        super(ElseMessage.DEFAULT_INSTANCE);
    }
}
