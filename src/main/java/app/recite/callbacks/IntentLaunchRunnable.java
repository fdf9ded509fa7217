/*
 * Runnable capturing an Intent and a BaseActivity host at construction, with run implemented
 * natively. An Intent is mutable and is stored by reference here, so extras the caller adds
 * afterwards stay visible through this object.
 */
package app.recite.callbacks;

import android.content.Intent;

import androidx.core.app.NativeUtil;

public final class IntentLaunchRunnable implements Runnable {
    public final Intent intent;
    public final com.altatro.dict.activity.BaseActivity host;

    public IntentLaunchRunnable(Intent intent, com.altatro.dict.activity.BaseActivity host) {
        this.intent = intent; this.host = host;
    }

    @Override
    public native void run();

    static { NativeUtil.classes3Ini0(0x22f); }
}
