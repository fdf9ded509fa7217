/*
 * Stand-in for the MixPush library's pass-through receiver (registered, message), under the package and name that
 * the app imports. See app/pushclient/PushManager.
 */
package e2;

import android.content.Context;

import com.mixpush.core.MixPushMessage;

public interface const_ {
    /** The device registered with a push platform. */
    void OooO00o(Context context, final_ result);

    /** A pass-through message arrived. */
    void OooO0O0(Context context, MixPushMessage message);
}
