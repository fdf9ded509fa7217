package app.proto;

import app.textdata.pv_2;
import app.textdata.zt_2;

public final class TagListBuilder extends zt_2
        implements pv_2 {

    private TagListBuilder() {
        super(null);
        throw null;
    }

    TagListBuilder(OrdinalMap1 aux) {
        super(TagList.DEFAULT_INSTANCE);
    }
}
