/*
 * A dialog dismiss listener that carries a boolean array, a RadioGroup and an int array into its
 * native onDismiss; the arrays are shared by reference with whoever created it.
 */
package app.recite.callbacks;

import android.content.DialogInterface;
import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Only the reference is final, so elements stay writable and writes are seen by both sides.
     */
    public final boolean[] flags;
    public final RadioGroup group;
    public final int[] indices;

    static {
        // Native method registration for this class.
        NativeUtil.classes3Ini0(108);
    }

    public DialogDismissListener(boolean[] flags, RadioGroup group, int[] indices) {
        this.flags = flags;
        this.group = group;
        this.indices = indices;
    }

    @Override
    public final native void onDismiss(DialogInterface dialogInterface);
}
