package app.proto;

import app.textdata.pv_2;
import app.textdata.zt_2;

public final class HeaderBuilder extends zt_2<LongRangeOptions, HeaderBuilder> implements pv_2 {
    /* synthetic */ HeaderBuilder(TypeSwitchMap typeSwitchMap) {
        this();
    }

    private HeaderBuilder() {
        super(LongRangeOptions.DEFAULT_INSTANCE);
    }
}
