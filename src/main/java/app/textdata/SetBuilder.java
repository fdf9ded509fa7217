/*
 * Builder over SetMessage starting from SetMessage.DEFAULT_INSTANCE; the private constructor never
 * returns normally.
 */
package app.textdata;

public final class SetBuilder
        extends AbstractBuilder
        implements MessageOrBuilder {
    private SetBuilder() {
        super(null);
        throw null;
    }

    SetBuilder(SetBuilderHelper ref) {
        super(SetMessage.DEFAULT_INSTANCE);
    }
}
