/*
 * Builder for ConstOptions, seeded with its default instance; the package-private constructor
 * ignores its argument, and ConstOptions passes null.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public final class ClassBuilder extends GeneratedMessageLite.Builder<ConstOptions, ClassBuilder> implements MessageLiteOrBuilder {
    /* synthetic */ ClassBuilder(Void catchSwitchMap) {
        this();
    }

    private ClassBuilder() {
        super(ConstOptions.DEFAULT_INSTANCE);
    }
}
