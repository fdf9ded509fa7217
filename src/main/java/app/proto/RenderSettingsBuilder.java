/*
 * Builder for RenderSettings that RenderSettings' dynamicMethod creates with null, seeded with its
 * shared default; the private constructor cannot complete.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public final class RenderSettingsBuilder extends GeneratedMessageLite.Builder<RenderSettings, RenderSettingsBuilder>
        implements MessageLiteOrBuilder {

    private RenderSettingsBuilder() {
        super(null);
        throw null;
    }

    RenderSettingsBuilder(Void aux) {
        super(RenderSettings.DEFAULT_INSTANCE);
    }
}
