/*
 * Second RegActivity click handler, with the same single-field shape as RegClickListener. onClick
 * is native.
 */
package app.listeners.regsuccess;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.RegActivity;

public final class RegClickListener2 implements View.OnClickListener {

    public final RegActivity activity;

    public RegClickListener2(RegActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);

    static {
        NativeUtil.classes2Ini0(151);
    }
}
