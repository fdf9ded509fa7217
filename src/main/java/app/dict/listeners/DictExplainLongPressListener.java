/*
 * Long-press handler for a DictExplainFragment. The native onLongClick returns whether the press
 * was consumed; true keeps Android from also treating it as a normal click.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictExplainFragment;

public final class DictExplainLongPressListener implements View.OnLongClickListener {
    public final DictExplainFragment fragment;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1912);
    }

    public DictExplainLongPressListener(DictExplainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native boolean onLongClick(View view);
}
