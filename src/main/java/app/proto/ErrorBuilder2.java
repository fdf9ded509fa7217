/*
 * Builder for RetryPolicy; the usable constructor ignores its ValueMapA argument and starts from
 * RetryPolicy's shared default.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public final class ErrorBuilder2 extends GeneratedMessageLite.Builder<RetryPolicy, ErrorBuilder2> implements MessageLiteOrBuilder {
    private ErrorBuilder2() {
        super(null);
        // Always throws NullPointerException, so no builder can be made through this constructor.
        throw null;
    }

    ErrorBuilder2(ValueMapA valueMapA) {
        super(RetryPolicy.DEFAULT_INSTANCE);
    }
}
