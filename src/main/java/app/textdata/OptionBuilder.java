/*
 * Builder over OptionMessage that starts from OptionMessage.DEFAULT_INSTANCE; the private
 * constructor never completes normally.
 */
package app.textdata;

public final class OptionBuilder
        extends AbstractBuilder
        implements MessageOrBuilder {
    private OptionBuilder() {
        super(null);
        throw null;
    }

    OptionBuilder(OptionBuilderHelper ref) {
        super(OptionMessage.DEFAULT_INSTANCE);
    }
}
