/*
 * Dialog button handler that captures a View, a String and an AiWriterFragment when it is built.
 * The final fields keep those references from creation time, and each dialog click, with the
 * button index in which, goes to the native onClick.
 */
package app.dict.listeners;

import android.content.DialogInterface;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class AiWriterDialogClickListener2 implements DialogInterface.OnClickListener {
    public final View view;
    public final String text;
    public final AiWriterFragment fragment;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1866);
    }

    /**
     * Parameter order is view, text, fragment, unlike most listeners here, which take the fragment
     * first.
     */
    public AiWriterDialogClickListener2(View view, String text, AiWriterFragment fragment) {
        this.view = view;
        this.text = text;
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(DialogInterface dialog, int which);
}
