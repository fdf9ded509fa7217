/*
 * Click listener holding a DictExplainFragment in its target field; the native onClick receives
 * the clicked view.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictExplainFragment;

public final class ReturnViewClick implements android.view.View.OnClickListener {
    public final DictExplainFragment target;

    static {
        NativeUtil.classes2Ini0(766);
    }

    public ReturnViewClick(DictExplainFragment self) {
        this.target = self;
    }

    @Override
    public final native void onClick(android.view.View view);
}
