/*
 * Builder over ListMessage starting from ListMessage.DEFAULT_INSTANCE; the private constructor
 * never returns normally.
 */
package app.textdata;

public final class ListBuilder
        extends AbstractBuilder
        implements MessageOrBuilder {
    private ListBuilder() {
        super(null);
        throw null;
    }

    ListBuilder(ListBuilderHelper ref) {
        super(ListMessage.DEFAULT_INSTANCE);
    }
}
