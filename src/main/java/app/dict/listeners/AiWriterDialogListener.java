/*
 * Dialog click listener that keeps a View and an AiWriterFragment from construction. onClick is
 * native; by the DialogInterface contract, which is a button constant such as BUTTON_POSITIVE or
 * the index of a chosen list item.
 */
package app.dict.listeners;

import android.content.DialogInterface;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class AiWriterDialogListener implements DialogInterface.OnClickListener {
    public final View view;
    public final AiWriterFragment fragment;

    static {
        NativeUtil.classes2Ini0(1548);
    }

    public AiWriterDialogListener(View view, AiWriterFragment aiWriterFragment) {
        this.view = view;
        this.fragment = aiWriterFragment;
    }

    @Override
    public final native void onClick(DialogInterface dialogInterface, int which);
}
