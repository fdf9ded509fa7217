/*
 * Builder for LongRangeOptions, seeded with its default instance; the package-private constructor
 * ignores its argument, and LongRangeOptions passes null.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public final class HeaderBuilder extends GeneratedMessageLite.Builder<LongRangeOptions, HeaderBuilder> implements MessageLiteOrBuilder {
    /* synthetic */ HeaderBuilder(TypeSwitchMap typeSwitchMap) {
        this();
    }

    private HeaderBuilder() {
        super(LongRangeOptions.DEFAULT_INSTANCE);
    }
}
