/*
 * Builder over TypeMessage starting from TypeMessage.DEFAULT_INSTANCE; the private constructor
 * never returns normally.
 */
package app.textdata;

public final class TypeBuilder
        extends AbstractBuilder
        implements MessageOrBuilder {
    private TypeBuilder() {
        super(null);
        throw null;
    }

    TypeBuilder(TypeBuilderHelper ref) {
        super(TypeMessage.DEFAULT_INSTANCE);
    }
}
