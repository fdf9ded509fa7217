/*
 * Names four model kinds, each holding a fixed integer 0 to 3 that size() returns.
 */
package app.telemetry;

public enum ModelType implements Sized {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);
    
    private final int value;

    private ModelType(int i) {
        this.value = i;
    }

    @Override
    public final int size() {
        return this.value;
    }
}
