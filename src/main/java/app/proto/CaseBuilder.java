/*
 * Builder for ElseMessage, seeded with its default instance; the package-private constructor
 * ignores its argument.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Callers must use the argument-taking constructor, since the no-argument one is private.
 */
public final class CaseBuilder extends GeneratedMessageLite.Builder<ElseMessage, CaseBuilder> implements MessageLiteOrBuilder {
    /* synthetic */ CaseBuilder(ValueMapD valueMapD) {
        this();
    }

    private CaseBuilder() {
        super(ElseMessage.DEFAULT_INSTANCE);
    }
}
