package app.dict.listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

/**
 * Dismiss handler with the same two fields as NoteDialogClickListener, a ModelSettingsFragment and
 * an EditText; onDismiss fires on every close path, including cancel, so it runs even when no
 * button was pressed.
 */
public final class NoteDismissListener implements DialogInterface.OnDismissListener {
    public final ModelSettingsFragment modelSettingsFragment;
    public final EditText editText;

    static {
        NativeUtil.classes2Ini0(735);
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final native void onDismiss(DialogInterface dialogInterface);

    public NoteDismissListener(ModelSettingsFragment modelSettingsFragment, EditText editText) {
        this.modelSettingsFragment = modelSettingsFragment;
        this.editText = editText;
    }
}
