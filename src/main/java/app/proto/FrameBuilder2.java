package app.proto;

import app.textdata.GeneratedBuilder;
import app.textdata.MessageOrBuilder;

public final class FrameBuilder2 extends GeneratedBuilder implements MessageOrBuilder {
    private FrameBuilder2() {
        super(null);
        throw null;
    }

    FrameBuilder2(ValueMapB valueMapB) {
        super(RouteSettings.DEFAULT_INSTANCE);
    }
}
