/*
 * Builder seeded with VectorBuilderHolder's default instance; the private no-argument constructor
 * throws instead of finishing.
 */
package app.textdata;

public final class VectorBuilder extends AbstractMessageBuilder implements MessageLiteOrBuilder {
    
    private VectorBuilder() {
        super(null);
        throw null;
    }
    
    VectorBuilder(VectorBuilderFactory factory) {
        super(VectorBuilderHolder.DEFAULT_INSTANCE);
    }
}
