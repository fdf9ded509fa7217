/*
 * A second long-press handler type for DictExplainFragment, with its own native onLongClick. Its
 * boolean return decides whether Android counts the long press as handled and skips the normal
 * click.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictExplainFragment;

public final class DictExplainLongPressListenerAlt implements View.OnLongClickListener {
    public final DictExplainFragment fragment;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1827);
    }

    public DictExplainLongPressListenerAlt(DictExplainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native boolean onLongClick(View view);
}
