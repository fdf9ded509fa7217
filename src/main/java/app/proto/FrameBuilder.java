/*
 * Builder for ChannelOptions, passing its default instance to the zt_2 constructor; the
 * package-private constructor ignores its argument.
 */
package app.proto;

import app.textdata.pv_2;
import app.textdata.zt_2;

public final class FrameBuilder extends zt_2<ChannelOptions, FrameBuilder> implements pv_2 {
    /* synthetic */ FrameBuilder(TypeSwitchMap typeSwitchMap) {
        this();
    }

    private FrameBuilder() {
        super(ChannelOptions.DEFAULT_INSTANCE);
    }
}
