/*
 * Callback receiving a Context and a string-to-string map of push message data.
 */
package app.push;

import android.content.Context;

import java.util.HashMap;

public interface PushCallback {
    void onPushMessage(Context ctx, HashMap<String, String> data);
}
