/*
 * Builder for MapOptions, seeded with its default instance; the package-private constructor
 * ignores its argument, and MapOptions passes null.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public final class DetailBuilder extends GeneratedMessageLite.Builder<MapOptions, DetailBuilder> implements MessageLiteOrBuilder {
    /* synthetic */ DetailBuilder(TypeSwitchMap typeSwitchMap) {
        this();
    }

    private DetailBuilder() {
        super(MapOptions.DEFAULT_INSTANCE);
    }
}
