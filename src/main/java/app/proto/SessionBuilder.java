/*
 * Builder for MenuOptions, passing its default instance to the zt_2 constructor; the
 * package-private constructor ignores its argument.
 */
package app.proto;

import app.textdata.pv_2;
import app.textdata.zt_2;

public final class SessionBuilder extends zt_2<MenuOptions, SessionBuilder> implements pv_2 {
    /* synthetic */ SessionBuilder(ErrorSwitchMap errorSwitchMap) {
        this();
    }

    private SessionBuilder() {
        super(MenuOptions.DEFAULT_INSTANCE);
    }
}
