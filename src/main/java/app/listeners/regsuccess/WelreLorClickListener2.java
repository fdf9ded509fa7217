package app.listeners.regsuccess;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.WelreLorActivity;

/**
 * View click handler bound to one WelreLorActivity; the onClick body is native.
 */
public final class WelreLorClickListener2 implements View.OnClickListener {

    public final WelreLorActivity activity;

    public WelreLorClickListener2(WelreLorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);

    static {
        NativeUtil.classes2Ini0(160);
    }
}
