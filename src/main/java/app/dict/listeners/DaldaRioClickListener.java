/*
 * View click listener bound to one DaldaRioAddedActivity instance. The native onClick receives the
 * clicked view and can act on that activity.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DaldaRioAddedActivity;

public final class DaldaRioClickListener implements View.OnClickListener {
    public final DaldaRioAddedActivity activity;

    static {
        NativeUtil.classes2Ini0(1543);
    }

    public DaldaRioClickListener(final DaldaRioAddedActivity daldaRioAddedActivity) {
        this.activity = daldaRioAddedActivity;
    }

    @Override
    public final native void onClick(final View p0);
}
