/* Stand-in for the MixPush client's log callback; see PushManager. */
package app.pushclient;

public interface PushLogCallback {
    void log(String tag, String message);

    void logError(String tag, String message, Throwable throwable);
}
