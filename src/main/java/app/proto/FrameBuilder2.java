package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public final class FrameBuilder2 extends GeneratedMessageLite.Builder<RouteSettings, FrameBuilder2> implements MessageLiteOrBuilder {
    private FrameBuilder2() {
        super(null);
        throw null;
    }

    FrameBuilder2(ValueMapB valueMapB) {
        super(RouteSettings.DEFAULT_INSTANCE);
    }
}
