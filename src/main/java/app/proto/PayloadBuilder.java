package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public final class PayloadBuilder extends GeneratedMessageLite.Builder<DeviceProfile, PayloadBuilder> implements MessageLiteOrBuilder {
    private PayloadBuilder() {
        super(null);
        throw null;
    }

    PayloadBuilder(Void payloadSource) {
        super(DeviceProfile.DEFAULT_INSTANCE);
    }
}
