/* Stand-in for the MixPush client's registration result; see PushManager. */
package app.pushclient;

public class PushResult extends e2.final_ {
    public PushResult(String platform, String token) {
        super(platform, token);
    }

    public String getToken() {
        return OooO0O0();
    }
}
