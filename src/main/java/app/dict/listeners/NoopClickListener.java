package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

/**
 * Click listener with no fields.
 */
public final class NoopClickListener implements View.OnClickListener {

    static {
        // Binds the native method bodies of this class.
        NativeUtil.classes2Ini0(1882);
    }

    @Override
    public final native void onClick(View view);
}
