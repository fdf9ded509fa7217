package app.proto;

import app.textdata.pv_2;
import app.textdata.zt_2;

public final class PageListBuilder extends zt_2
        implements pv_2 {

    private PageListBuilder() {
        super(null);
        throw null;
    }

    PageListBuilder(OrdinalMap3 aux) {
        super(PageList.DEFAULT_INSTANCE);
    }
}
