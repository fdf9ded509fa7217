/*
 * Callback that maps a label to an int code and receives status codes.
 */
package app.proto;

public interface StatusCallback {
    int resolveCode(String label);

    void onStatus(int code);
}
