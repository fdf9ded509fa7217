/*
 * Builder for PublicMessage, seeded with its shared default; the Void parameter can only take null
 * and is not read.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public final class PublicBuilder extends GeneratedMessageLite.Builder<PublicMessage, PublicBuilder>
        implements MessageLiteOrBuilder {

    private PublicBuilder() {
        super(null);
        throw null;
    }

    PublicBuilder(Void aux) {
        super(PublicMessage.DEFAULT_INSTANCE);
    }
}
