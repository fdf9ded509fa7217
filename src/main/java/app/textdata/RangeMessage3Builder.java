package app.textdata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of RangeMessage3 (missing from the tree: its dynamicMethod makes it for NEW_BUILDER). */
public final class RangeMessage3Builder extends GeneratedMessageLite.Builder<RangeMessage3, RangeMessage3Builder> implements MessageLiteOrBuilder {
    /**
     * Seeds from RangeMessage3's default instance. The Void argument only selects this
     * constructor.
     */
    RangeMessage3Builder(Void unused) {
        super(RangeMessage3.DEFAULT_INSTANCE);
    }
}
