/*
 * Builder over StructMessage that starts from StructMessage.DEFAULT_INSTANCE; the private
 * constructor never completes normally.
 */
package app.textdata;

public final class StructBuilder
        extends AbstractBuilder
        implements MessageOrBuilder {
    private StructBuilder() {
        super(null);
        throw null;
    }

    StructBuilder(StructBuilderHelper ref) {
        super(StructMessage.DEFAULT_INSTANCE);
    }
}
