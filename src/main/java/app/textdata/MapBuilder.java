/*
 * Builder over MapMessage starting from MapMessage.DEFAULT_INSTANCE; the private constructor never
 * returns normally.
 */
package app.textdata;

public final class MapBuilder
        extends AbstractBuilder
        implements MessageOrBuilder {
    private MapBuilder() {
        super(null);
        throw null;
    }

    MapBuilder(MapBuilderHelper ref) {
        super(MapMessage.DEFAULT_INSTANCE);
    }
}
