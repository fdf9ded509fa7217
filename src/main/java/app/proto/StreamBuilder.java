package app.proto;

import app.textdata.GeneratedBuilder;
import app.textdata.MessageOrBuilder;

public final class StreamBuilder extends GeneratedBuilder implements MessageOrBuilder {
    private StreamBuilder() {
        super(null);
        throw null;
    }

    StreamBuilder(ValueMapE valueMapE) {
        super(ConnectionOptions.DEFAULT_INSTANCE);
    }
}
