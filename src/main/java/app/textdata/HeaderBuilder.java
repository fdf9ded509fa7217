package app.textdata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of HeaderMessage (missing from the tree: its dynamicMethod makes it for NEW_BUILDER). */
public final class HeaderBuilder extends GeneratedMessageLite.Builder<HeaderMessage, HeaderBuilder> implements MessageLiteOrBuilder {
    /**
     * Begins at HeaderMessage's default instance, and every field reads its default until set.
     */
    HeaderBuilder(Void unused) {
        super(HeaderMessage.DEFAULT_INSTANCE);
    }
}
