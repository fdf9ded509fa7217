package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of TextRecord (missing from the tree: its dynamicMethod makes it for NEW_BUILDER). */
public final class TextRecordBuilder extends GeneratedMessageLite.Builder<TextRecord, TextRecordBuilder> implements MessageLiteOrBuilder {
    /**
     * A Void argument can only be null; building starts from the default instance.
     */
    TextRecordBuilder(Void unused) {
        super(TextRecord.DEFAULT_INSTANCE);
    }
}
