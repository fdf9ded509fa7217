/*
 * Builder bound to GeneratedBuilderHolder's default instance; only the package-private constructor
 * completes, because the private one throws.
 */
package app.textdata;

public final class GeneratedBuilder extends AbstractMessageBuilder implements MessageLiteOrBuilder {
    
    private GeneratedBuilder() {
        super(null);
        throw null;
    }
    
    GeneratedBuilder(GeneratedBuilderFactory factory) {
        super(GeneratedBuilderHolder.DEFAULT_INSTANCE);
    }
}
