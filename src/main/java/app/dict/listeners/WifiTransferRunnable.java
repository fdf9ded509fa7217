/*
 * Holds a WifiTransferActivity for a Runnable whose run method is native. The static block calls
 * NativeUtil when the class loads.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.WifiTransferActivity;

public final class WifiTransferRunnable implements Runnable {
    public final WifiTransferActivity activity;

    static {
        NativeUtil.classes2Ini0(1364);
    }

    public WifiTransferRunnable(WifiTransferActivity wifiTransferActivity) {
        this.activity = wifiTransferActivity;
    }

    @Override
    public final native void run();
}
