package app.proto;

import app.textdata.GeneratedBuilder;
import app.textdata.MessageOrBuilder;

public final class PayloadBuilder extends GeneratedBuilder implements MessageOrBuilder {
    private PayloadBuilder() {
        super(null);
        throw null;
    }

    PayloadBuilder(PayloadSource payloadSource) {
        super(DeviceProfile.DEFAULT_INSTANCE);
    }
}
