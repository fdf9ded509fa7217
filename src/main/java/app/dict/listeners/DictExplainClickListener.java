/*
 * Click handler bound to a DictExplainFragment, referenced by its fully qualified name; Android
 * calls onClick on the main thread, and the handler's single field is that fragment.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class DictExplainClickListener implements View.OnClickListener {
    public final com.altatro.dict.activity.dict.DictExplainFragment dictExplainFragment;

    static {
        NativeUtil.classes2Ini0(724);
    }

    @Override // android.view.View.OnClickListener
    public final native void onClick(View view);

    public DictExplainClickListener(com.altatro.dict.activity.dict.DictExplainFragment dictExplainFragment) {
        this.dictExplainFragment = dictExplainFragment;
    }
}
