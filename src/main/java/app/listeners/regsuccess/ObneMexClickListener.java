/*
 * Holds the activity as its only state, set once at construction. The click handling is native,
 * and ObneMexClickListener2 repeats the same shape for a second handler.
 */
package app.listeners.regsuccess;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.EuObneMexActivity;

/**
 * View click handler bound to one EuObneMexActivity.
 */
public final class ObneMexClickListener implements View.OnClickListener {

    public final EuObneMexActivity activity;

    public ObneMexClickListener(EuObneMexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);

    static {
        NativeUtil.classes2Ini0(339);
    }
}
