/*
 * Builder over ValueMessage that starts from ValueMessage.DEFAULT_INSTANCE; the private
 * constructor never completes normally.
 */
package app.textdata;

public final class ValueBuilder
        extends AbstractBuilder
        implements MessageOrBuilder {
    private ValueBuilder() {
        super(null);
        throw null;
    }

    ValueBuilder(ValueBuilderHelper ref) {
        super(ValueMessage.DEFAULT_INSTANCE);
    }
}
