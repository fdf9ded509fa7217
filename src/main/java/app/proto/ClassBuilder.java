package app.proto;

import app.textdata.pv_2;
import app.textdata.zt_2;

public final class ClassBuilder extends zt_2<ConstOptions, ClassBuilder> implements pv_2 {
    /* synthetic */ ClassBuilder(CatchSwitchMap catchSwitchMap) {
        this();
    }

    private ClassBuilder() {
        super(ConstOptions.DEFAULT_INSTANCE);
    }
}
