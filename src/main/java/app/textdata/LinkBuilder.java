package app.textdata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of LinkMessage (missing from the tree: its dynamicMethod makes it for NEW_BUILDER). */
public final class LinkBuilder extends GeneratedMessageLite.Builder<LinkMessage, LinkBuilder> implements MessageLiteOrBuilder {
    /**
     * Starts as LinkMessage's default instance, so unset fields keep their default values.
     */
    LinkBuilder(Void unused) {
        super(LinkMessage.DEFAULT_INSTANCE);
    }
}
