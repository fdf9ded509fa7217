package app.listeners.regsuccess;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.DictMngActivity;

/**
 * View click handler holding one DictMngActivity. Like the other DictMng click listeners, it
 * stores only the activity reference, and onClick is native.
 */
public final class DictMngClickListener3 implements View.OnClickListener {

    public final DictMngActivity activity;

    public DictMngClickListener3(DictMngActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);

    static {
        NativeUtil.classes2Ini0(1214);
    }
}
