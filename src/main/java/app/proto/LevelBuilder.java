/*
 * Builder for LevelMessage, seeded with LevelMessage's shared default; only the package-private
 * constructor can complete.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public final class LevelBuilder extends GeneratedMessageLite.Builder<LevelMessage, LevelBuilder>
        implements MessageLiteOrBuilder {

    private LevelBuilder() {
        super(null);
        throw null;
    }

    LevelBuilder(OrdinalMap1 aux) {
        super(LevelMessage.DEFAULT_INSTANCE);
    }
}
