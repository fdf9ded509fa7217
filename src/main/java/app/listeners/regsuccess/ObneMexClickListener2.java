package app.listeners.regsuccess;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.EuObneMexActivity;

/**
 * Second view click handler for EuObneMexActivity; the onClick body is native.
 */
public final class ObneMexClickListener2 implements View.OnClickListener {

    public final EuObneMexActivity activity;

    public ObneMexClickListener2(EuObneMexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);

    static {
        NativeUtil.classes2Ini0(574);
    }
}
