package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of MediaRequest (missing from the tree: its dynamicMethod makes it for NEW_BUILDER). */
public final class MediaRequestBuilder extends GeneratedMessageLite.Builder<MediaRequest, MediaRequestBuilder> implements MessageLiteOrBuilder {
    /**
     * A Void argument can only be null; building starts from the default instance.
     */
    MediaRequestBuilder(Void unused) {
        super(MediaRequest.DEFAULT_INSTANCE);
    }
}
