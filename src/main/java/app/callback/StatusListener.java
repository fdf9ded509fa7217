/*
 * Listener with start, complete and cancel hooks plus four integer state constants.
 */
package app.callback;

public interface StatusListener {

    int STATE_0 = 0;
    int STATE_1 = 1;
    int STATE_2 = 2;
    int STATE_3 = 3;

    void onStart();

    void onComplete();

    void onCancel();

}
