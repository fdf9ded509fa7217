/*
 * Callback for a confirm prompt: cancel, or confirm with an int value.
 */
package app.speech3;

public interface ConfirmCallback {
    void doCancelAction();

    void doConfirmAction(int i);
}
