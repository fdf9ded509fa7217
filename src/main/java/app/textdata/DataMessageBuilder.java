package app.textdata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of DataMessage (missing from the tree: its dynamicMethod makes it for NEW_BUILDER). */
public final class DataMessageBuilder extends GeneratedMessageLite.Builder<DataMessage, DataMessageBuilder> implements MessageLiteOrBuilder {
    /**
     * Built on DataMessage's default instance, so a fresh builder equals the empty message.
     */
    DataMessageBuilder(Void unused) {
        super(DataMessage.DEFAULT_INSTANCE);
    }
}
