/*
 * Click handler holding an AppCompat AlertDialog. The native onClick receives the clicked view and
 * has the dialog supplied at construction.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class DialogButtonClickListener implements View.OnClickListener {
    @Override
    public final native void onClick(View v);

    static {
        NativeUtil.classes2Ini0(1277);
    }

    public final androidx.appcompat.app.AlertDialog dialog;

    public DialogButtonClickListener(androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }
}
