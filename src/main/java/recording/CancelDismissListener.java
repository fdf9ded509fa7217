/*
 * Dialog cancel listener that holds a one-element boolean guard array shared with its creator;
 * onCancel is native.
 */
package recording;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

public final class CancelDismissListener implements DialogInterface.OnCancelListener {
    public final boolean[] flags;

    static {
        NativeUtil.classes3Ini0(171);
    }

    public CancelDismissListener(boolean[] flags) { this.flags = flags; }
    @Override public final native void onCancel(DialogInterface dialog);
}
