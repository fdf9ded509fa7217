/*
 * Builder over ArrayMessage that starts from ArrayMessage.DEFAULT_INSTANCE; the private
 * constructor never completes normally.
 */
package app.textdata;

public final class ArrayBuilder
        extends AbstractBuilder
        implements MessageOrBuilder {
    private ArrayBuilder() {
        super(null);
        throw null;
    }

    ArrayBuilder(ArrayBuilderHelper ref) {
        super(ArrayMessage.DEFAULT_INSTANCE);
    }
}
