package app.proto;

import app.textdata.GeneratedBuilder;
import app.textdata.MessageOrBuilder;

public final class TrackBuilder extends GeneratedBuilder implements MessageOrBuilder {
    private TrackBuilder() {
        super(null);
        throw null;
    }

    TrackBuilder(FutureResults futureResults) {
        super(TimeoutOptions.DEFAULT_INSTANCE);
    }
}
