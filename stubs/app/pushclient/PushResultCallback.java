/* Stand-in for the MixPush client's token callback; see PushManager. */
package app.pushclient;

public interface PushResultCallback {
    void onResult(PushResult result);
}
