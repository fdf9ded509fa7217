package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of SessionRequest (missing from the tree: its dynamicMethod makes it for NEW_BUILDER). */
public final class SessionRequestBuilder extends GeneratedMessageLite.Builder<SessionRequest, SessionRequestBuilder> implements MessageLiteOrBuilder {
    /**
     * A Void argument can only be null; building starts from SessionRequest's default instance.
     */
    SessionRequestBuilder(Void unused) {
        super(SessionRequest.DEFAULT_INSTANCE);
    }
}
