/*
 * Dialog button handler that captures a Spinner, a View, a String and an AiWriterFragment when it
 * is built. The Spinner and View are held as references, so their state at click time, not at
 * construction, is what the handler sees; text is an immutable String fixed at construction. The
 * int passed to onClick is the framework's button constant or item position.
 */
package app.dict.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Spinner;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class AiWriterDialogClickListener implements DialogInterface.OnClickListener {
    public final Spinner spinner;
    public final View view;
    public final String text;
    public final AiWriterFragment fragment;

    static {
        NativeUtil.classes2Ini0(782);
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final native void onClick(DialogInterface dialogInterface, int i);

    public AiWriterDialogClickListener(Spinner spinner, View view, String text, AiWriterFragment fragment) {
        this.spinner = spinner;
        this.view = view;
        this.text = text;
        this.fragment = fragment;
    }
}
