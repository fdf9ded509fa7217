package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DaldeLorCustomActivity;

/**
 * Click listener bound to the translation style customisation activity; onClick is native.
 */
public final class DaldeLorClickListener implements View.OnClickListener {

    public final DaldeLorCustomActivity activity;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1852);
    }

    public DaldeLorClickListener(DaldeLorCustomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
