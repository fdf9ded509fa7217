package app.proto;

import app.textdata.GeneratedBuilder;
import app.textdata.MessageOrBuilder;

public final class ConfigBuilder2 extends GeneratedBuilder implements MessageOrBuilder {
    private ConfigBuilder2() {
        super(null);
        throw null;
    }

    ConfigBuilder2(ContinueSwitchMap continueSwitchMap) {
        super(RecordMessage.DEFAULT_INSTANCE);
    }
}
