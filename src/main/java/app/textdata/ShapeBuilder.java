/*
 * Builder tied to ShapeBuilderHolder's default instance; the private constructor throws, so only
 * the constructor that takes a factory is usable.
 */
package app.textdata;

public final class ShapeBuilder extends AbstractMessageBuilder implements MessageLiteOrBuilder {
    
    private ShapeBuilder() {
        super(null);
        throw null;
    }
    
    ShapeBuilder(ShapeBuilderFactory factory) {
        super(ShapeBuilderHolder.DEFAULT_INSTANCE);
    }
}
