/*
 * Keeps a final ModelSettingsFragment reference; under the DialogInterface contract, onClick
 * receives the dialog and an int that identifies the pressed button or list item.
 */
package app.dict.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

/**
 * Dialog button listener bound to a ModelSettingsFragment; onClick is native.
 */
public final class DialogHostClickListener implements DialogInterface.OnClickListener {
    public final ModelSettingsFragment owner;

    static {
        // Runs once, when the class initializes.
        NativeUtil.classes2Ini0(1393);
    }

    public DialogHostClickListener(ModelSettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final native void onClick(DialogInterface dialog, int which);
}
