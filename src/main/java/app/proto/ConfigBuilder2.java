/*
 * Builder for RecordMessage; only the package-private constructor can complete, and it starts from
 * RecordMessage's shared default, ignoring its Void argument.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public final class ConfigBuilder2 extends GeneratedMessageLite.Builder<RecordMessage, ConfigBuilder2> implements MessageLiteOrBuilder {
    private ConfigBuilder2() {
        super(null);
        // throw null always raises NullPointerException, so this constructor never returns
        // normally.
        throw null;
    }

    ConfigBuilder2(Void continueSwitchMap) {
        super(RecordMessage.DEFAULT_INSTANCE);
    }
}
