/*
 * Receives one value of type T through a single callback.
 */
package app.callback2;

public interface ValueCallback2<T> {
    void onValue(T value);
}
