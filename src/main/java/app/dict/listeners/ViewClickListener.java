package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

/**
 * Click handler holding a target view, which may differ from the view that was clicked, and for a
 * DictSearchPanel its panel (ViewClickListener.2 merged in).
 */
public final class ViewClickListener implements View.OnClickListener {
    public final View target;
    final DictSearchPanel panel;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1807);
    }

    public ViewClickListener(View target) {
        this.target = target;
        this.panel = null;
    }

    ViewClickListener(final DictSearchPanel panel, final View view) {
        this.target = view;
        this.panel = panel;
    }

    @Override
    public final native void onClick(View view);
}
