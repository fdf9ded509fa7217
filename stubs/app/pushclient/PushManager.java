/*
 * Stand-in for the MixPush client, which registers the device with the vendors' push services (Xiaomi, Huawei,
 * ...): none is here. It keeps the receiver, handler and log callback that it is given; registering does nothing
 * and no token is ever issued, so getToken answers null.
 */
package app.pushclient;

import android.content.Context;

import e2.const_;
import e2.super_;

public class PushManager {
    private static final PushManager instance = new PushManager();

    private PushLogCallback logCallback;
    private const_ receiver;
    private super_ handler;

    public static PushManager getInstance() {
        return instance;
    }

    public void setLogCallback(PushLogCallback logCallback) {
        this.logCallback = logCallback;
    }

    public void setReceiver(const_ receiver) {
        this.receiver = receiver;
    }

    public void setHandler(super_ handler) {
        this.handler = handler;
    }

    public void register(Context context) {
        if (logCallback != null) {
            logCallback.log("PushManager", "no push service to register with");
        }
    }

    public void getToken(Context context, PushResultCallback callback) {
        callback.onResult(null);
    }
}
