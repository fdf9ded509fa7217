package app.proto;

import app.textdata.pv_2;
import app.textdata.zt_2;

public final class DetailBuilder extends zt_2<MapOptions, DetailBuilder> implements pv_2 {
    /* synthetic */ DetailBuilder(TypeSwitchMap typeSwitchMap) {
        this();
    }

    private DetailBuilder() {
        super(MapOptions.DEFAULT_INSTANCE);
    }
}
