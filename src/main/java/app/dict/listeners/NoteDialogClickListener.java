package app.dict.listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

/**
 * Dialog button handler pairing a ModelSettingsFragment with an EditText. The EditText is a live
 * reference, so its text at the moment of the click, not at construction, is what is available; i
 * is the button constant or item index.
 */
public final class NoteDialogClickListener implements DialogInterface.OnClickListener {
    public final ModelSettingsFragment modelSettingsFragment;
    public final EditText editText;

    static {
        NativeUtil.classes2Ini0(689);
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final native void onClick(DialogInterface dialogInterface, int i);

    public NoteDialogClickListener(ModelSettingsFragment modelSettingsFragment, EditText editText) {
        this.modelSettingsFragment = modelSettingsFragment;
        this.editText = editText;
    }
}
