/*
 * Builder for ChannelInfo, seeded with ChannelInfo's shared default; its Void argument can only be
 * null and is not read.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public final class SwitchBuilder extends GeneratedMessageLite.Builder<ChannelInfo, SwitchBuilder>
        implements MessageLiteOrBuilder {

    private SwitchBuilder() {
        super(null);
        throw null;
    }

    SwitchBuilder(Void aux) {
        super(ChannelInfo.DEFAULT_INSTANCE);
    }
}
