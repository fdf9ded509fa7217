/*
 * Click listener wired to a DictExplainFragment. The fragment reference is fixed at construction,
 * and the native onClick receives the tapped view.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictExplainFragment;

public final class DictBackClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes2Ini0(1502);
    }

    public final DictExplainFragment target;

    public DictBackClickListener(final DictExplainFragment target) {
        this.target = target;
    }

    @Override
    public final native void onClick(View v);
}
