/*
 * A Node subclass whose two constructors both pass null up to Node.
 */
package app.telemetry;

final class DefaultNode extends Node {

    private DefaultNode() {
        super(null);
    }

    DefaultNode(MarkerType from) {
        super(null);
    }
}
