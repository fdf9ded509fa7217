/*
 * Dialog button listener that captures a view, a boolean, an AiWriterFragment and a string when
 * the dialog is built, and passes them to a native onClick.
 */
package app.dict.listeners;

import android.content.DialogInterface;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class AiWriterDialogClickListener3 implements DialogInterface.OnClickListener {
    public final View view;
    public final boolean flag;
    public final AiWriterFragment fragment;
    public final String text;

    static {
        NativeUtil.classes2Ini0(1587);
    }

    public AiWriterDialogClickListener3(View view, boolean flag, AiWriterFragment fragment, String text) {
        this.view = view;
        this.flag = flag;
        this.fragment = fragment;
        this.text = text;
    }

    /**
     * which is the dialog's button constant or the chosen item index, as Android defines for
     * DialogInterface.OnClickListener; dialog is the dialog that was clicked.
     */
    @Override
    public final native void onClick(DialogInterface dialog, int which);
}
