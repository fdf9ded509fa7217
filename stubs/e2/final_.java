/*
 * Stand-in for the MixPush library's registration result (the push platform and the device's token), under the
 * package and name that the app imports. See app/pushclient/PushManager.
 */
package e2;

public class final_ {
    private final String platform;
    private final String token;

    public final_(String platform, String token) {
        this.platform = platform;
        this.token = token;
    }

    /** The push platform's name. */
    public String OooO00o() {
        return platform;
    }

    /** The device's token. */
    public String OooO0O0() {
        return token;
    }
}
