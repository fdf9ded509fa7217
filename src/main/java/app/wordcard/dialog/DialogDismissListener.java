/*
 * View click listener tied to one WordCardBottomSheet, fixed at construction; its onClick is
 * native, so the reaction to a tap has no Java body.
 */
package app.wordcard.dialog;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class DialogDismissListener implements View.OnClickListener {
    public final WordCardBottomSheet dialog;

    static {
        NativeUtil.classes2Ini0(1182);
    }

    public DialogDismissListener(WordCardBottomSheet dialog) {
        this.dialog = dialog;
    }
    @Override
    public final native void onClick(View v);
}
