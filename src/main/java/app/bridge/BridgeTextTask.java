/*
 * Captures a TransExtensionClientJsBridgeApi and a string in final fields, so the native run acts
 * on that bridge with the text as it was when the task was built.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.dsbridge.trans.TransExtensionClientJsBridgeApi;

public final class BridgeTextTask implements Runnable {
    public final TransExtensionClientJsBridgeApi bridge;
    public final String data;

    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(1796);
    }

    public BridgeTextTask(TransExtensionClientJsBridgeApi bridge, String data) {
        this.bridge = bridge;
        this.data = data;
    }

    @Override
    public final native void run();
}
