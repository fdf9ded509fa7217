/*
 * Long-click listener bound to a DictExplainFragment; the native onLongClick's boolean result
 * tells Android whether the long click was consumed.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictExplainFragment;

public final class TargetLongClickListener implements View.OnLongClickListener {
    public final DictExplainFragment target;

    static {
        NativeUtil.classes2Ini0(1590);
    }

    public TargetLongClickListener(DictExplainFragment target) {
        this.target = target;
    }

    @Override
    public final native boolean onLongClick(View view);
}
