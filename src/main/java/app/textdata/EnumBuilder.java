/*
 * Builder over EnumMessage starting from EnumMessage.DEFAULT_INSTANCE; the private constructor
 * never returns normally.
 */
package app.textdata;

public final class EnumBuilder
        extends AbstractBuilder
        implements MessageOrBuilder {
    private EnumBuilder() {
        super(null);
        throw null;
    }

    EnumBuilder(EnumBuilderHelper ref) {
        super(EnumMessage.DEFAULT_INSTANCE);
    }
}
