/*
 * Builder seeded with AbstractImmutableList.DEFAULT_INSTANCE; only the constructor that takes a
 * SpanBuilderFactory completes normally.
 */
package app.textdata;

public final class SpanBuilder extends AbstractMessageBuilder implements MessageLiteOrBuilder {
    
    private SpanBuilder() {
        super(null);
        throw null;
    }
    
    SpanBuilder(SpanBuilderFactory factory) {
        super(AbstractImmutableList.DEFAULT_INSTANCE);
    }
}
