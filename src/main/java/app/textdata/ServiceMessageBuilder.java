package app.textdata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of ServiceMessage (missing from the tree: its dynamicMethod makes it for NEW_BUILDER). */
public final class ServiceMessageBuilder extends GeneratedMessageLite.Builder<ServiceMessage, ServiceMessageBuilder> implements MessageLiteOrBuilder {
    /**
     * Starts from ServiceMessage's shared default. The unused Void argument only picks this
     * constructor.
     */
    ServiceMessageBuilder(Void unused) {
        super(ServiceMessage.DEFAULT_INSTANCE);
    }
}
