/*
 * Click listener holding an ActivityUtil reference set at construction; onClick is native and
 * receives only the clicked view besides it.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.ActivityUtil;

public final class TargetClickListener implements View.OnClickListener {
    public final ActivityUtil target;

    static {
        NativeUtil.classes2Ini0(1589);
    }

    public TargetClickListener(ActivityUtil target) {
        this.target = target;
    }

    @Override
    public final native void onClick(View view);
}
