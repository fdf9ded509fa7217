package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

/**
 * Click handler holding a target view, which may differ from the view that was clicked.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final View target;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1807);
    }

    public ViewClickListener(View target) {
        this.target = target;
    }

    @Override
    public final native void onClick(View view);
}
