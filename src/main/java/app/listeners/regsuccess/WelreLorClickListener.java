/*
 * Routes clicks to a native handler bound to the WelreLorActivity given at construction; the final
 * field keeps the listener tied to that one activity instance.
 */
package app.listeners.regsuccess;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.WelreLorActivity;

public final class WelreLorClickListener implements View.OnClickListener {
    public final WelreLorActivity activity;

    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(163);
    }

    public WelreLorClickListener(WelreLorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
