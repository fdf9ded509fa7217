/*
 * Routes clicks to a native handler holding the EuObneMexActivity passed at construction; because
 * the reference is final, a recreated activity needs a new listener instance.
 */
package app.listeners.regsuccess;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.EuObneMexActivity;

public final class EuObneMexClickListener implements View.OnClickListener {
    public final EuObneMexActivity activity;

    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(411);
    }

    public EuObneMexClickListener(EuObneMexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
