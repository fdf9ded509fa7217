/*
 * Empty final class with only a no-argument constructor; it holds no state.
 */
package app.listeners.regsuccess;

public final class FillerHolder {
    public FillerHolder() {
    }
}
