/*
 * Holds no state and defines no behaviour beyond its no-argument constructor.
 */
package app.dict.listeners;

public final class EmptyBridge {

    public EmptyBridge() {
    }
}
