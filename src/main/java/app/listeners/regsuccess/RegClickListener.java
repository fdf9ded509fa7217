/*
 * View click handler holding one RegActivity. onClick is native, and RegClickListener2 has the
 * same shape.
 */
package app.listeners.regsuccess;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.RegActivity;

public final class RegClickListener implements View.OnClickListener {

    public final RegActivity activity;

    public RegClickListener(RegActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);

    static {
        NativeUtil.classes2Ini0(150);
    }
}
