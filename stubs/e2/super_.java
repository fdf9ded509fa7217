/*
 * Stand-in for the MixPush library's notification receiver (arrived, clicked, registered), under the package and
 * name that the app imports. See app/pushclient/PushManager: nothing calls it here, as no push service is.
 */
package e2;

import android.content.Context;

import com.mixpush.core.MixPushMessage;

public abstract class super_ {
    /** A notification arrived. */
    public void OooO00o(Context context, MixPushMessage message) {
    }

    /** A notification was clicked. */
    public abstract void OooO0O0(Context context, MixPushMessage message);

    /** The device registered with a push platform. */
    public void OooO0OO(Context context, final_ result) {
    }
}
