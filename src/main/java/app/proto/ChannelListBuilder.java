package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of ChannelList (missing from the tree: its dynamicMethod makes it for NEW_BUILDER). */
public final class ChannelListBuilder extends GeneratedMessageLite.Builder<ChannelList, ChannelListBuilder> implements MessageLiteOrBuilder {
    /**
     * A Void argument can only be null; building starts from the default instance.
     */
    ChannelListBuilder(Void unused) {
        super(ChannelList.DEFAULT_INSTANCE);
    }
}
