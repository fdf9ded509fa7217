package app.textdata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of ScopeMessage (missing from the tree: its dynamicMethod makes it for NEW_BUILDER). */
public final class ScopeMessageBuilder extends GeneratedMessageLite.Builder<ScopeMessage, ScopeMessageBuilder> implements MessageLiteOrBuilder {
    /**
     * Begins as ScopeMessage's default instance, so unset fields read as their defaults.
     */
    ScopeMessageBuilder(Void unused) {
        super(ScopeMessage.DEFAULT_INSTANCE);
    }
}
