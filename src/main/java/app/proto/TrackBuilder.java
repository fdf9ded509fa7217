/*
 * Builder for TimeoutOptions; only the constructor taking an ignored Void argument completes,
 * starting from TimeoutOptions' shared default.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public final class TrackBuilder extends GeneratedMessageLite.Builder<TimeoutOptions, TrackBuilder> implements MessageLiteOrBuilder {
    private TrackBuilder() {
        super(null);
        // Always throws NullPointerException, so this constructor cannot produce a builder.
        throw null;
    }

    TrackBuilder(Void futureResults) {
        super(TimeoutOptions.DEFAULT_INSTANCE);
    }
}
