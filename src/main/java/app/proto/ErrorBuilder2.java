package app.proto;

import app.textdata.GeneratedBuilder;
import app.textdata.MessageOrBuilder;

public final class ErrorBuilder2 extends GeneratedBuilder implements MessageOrBuilder {
    private ErrorBuilder2() {
        super(null);
        throw null;
    }

    ErrorBuilder2(ValueMapA valueMapA) {
        super(RetryPolicy.DEFAULT_INSTANCE);
    }
}
