/*
 * Builder for SessionOptions, passing its default instance to the zt_2 constructor; the
 * package-private constructor ignores its argument.
 */
package app.proto;

import app.textdata.pv_2;
import app.textdata.zt_2;

public final class ExtraBuilder extends zt_2<SessionOptions, ExtraBuilder> implements pv_2 {
    /* synthetic */ ExtraBuilder(SessionSwitchMap sessionSwitchMap) {
        this();
    }

    private ExtraBuilder() {
        super(SessionOptions.DEFAULT_INSTANCE);
    }
}
