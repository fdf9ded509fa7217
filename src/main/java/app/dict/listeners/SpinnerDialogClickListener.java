/*
 * Dialog click handler for AiWriterFragment that carries a View, a Spinner and a text string,
 * captured at construction, into native onClick.
 */
package app.dict.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Spinner;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class SpinnerDialogClickListener implements DialogInterface.OnClickListener {

    public final AiWriterFragment writerFragment;
    public final Spinner spinner;
    public final View view;
    public final String text;

    static {
        NativeUtil.classes2Ini0(739);
    }

    public SpinnerDialogClickListener(View view, Spinner spinner, String text, AiWriterFragment writerFragment) {
        this.view = view;
        this.spinner = spinner;
        this.text = text;
        this.writerFragment = writerFragment;
    }

    /**
     * Under DialogInterface.OnClickListener, index is the clicked button constant or the chosen
     * list position.
     */
    @Override
    public final native void onClick(DialogInterface dialogInterface, int index);
}
