/*
 * Click listener that holds both an androidx AlertDialog and an AIChatFragment, so a single click
 * handler can reach the dialog and the fragment; onClick is native.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AppCompatDialogClick implements android.view.View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes2Ini0(398);
    }

    /**
     * The dialog comes first and the fragment second.
     */
    public AppCompatDialogClick(androidx.appcompat.app.AlertDialog receiver, AIChatFragment fragment) {
        this.dialog = receiver;
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(android.view.View view);
}
