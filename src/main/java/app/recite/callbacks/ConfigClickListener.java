package app.recite.callbacks;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.JalveTraControlConfigActivity;

/**
 * Dialog click listener for JalveTraControlConfigActivity. which is the standard button or item
 * index.
 */
public final class ConfigClickListener implements DialogInterface.OnClickListener {
    public final JalveTraControlConfigActivity activity;

    public ConfigClickListener(JalveTraControlConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);

    static {
        NativeUtil.classes3Ini0(635);
    }
}
