/*
 * Click listener built with a view, an AiWriterFragment, a Spinner and an AlertDialog, so onClick
 * has all four at hand.
 */
package app.dict.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Spinner;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class AiWriterSpinnerDialogListener implements View.OnClickListener {
    public final View view;

    public final AiWriterFragment fragment;

    public final Spinner spinner;

    public final AlertDialog dialog;

    static {
        NativeUtil.classes2Ini0(838);
    }

    public AiWriterSpinnerDialogListener(View view,
                                         AiWriterFragment fragment,
                                         Spinner spinner,
                                         AlertDialog dialog) {
        this.view = view;
        this.fragment = fragment;
        this.spinner = spinner;
        this.dialog = dialog;
    }

    /**
     * v is the view that was clicked, which need not be the stored view field.
     */
    @Override
    public final native void onClick(View v);
}
