/*
 * Click handler holding a DictSearchPanel. onClick is native, and the panel is fixed at
 * construction.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class GenericClickListener implements View.OnClickListener {
    @Override
    public final native void onClick(View v);

    static {
        NativeUtil.classes2Ini0(1718);
    }

    public final DictSearchPanel holder;

    public GenericClickListener(DictSearchPanel holder) {
        this.holder = holder;
    }
}
