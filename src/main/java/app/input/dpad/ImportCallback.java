/*
 * Callback receiving a start notice and a result made of a boolean flag and a string.
 */
package app.input.dpad;

public interface ImportCallback {
    void onResult(boolean b, String result);
    void onStart();
}
