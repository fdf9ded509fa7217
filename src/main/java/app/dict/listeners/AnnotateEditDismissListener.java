/*
 * Called when a PopupWindow opened from an AnnotateEditActivity is dismissed. onDismiss takes no
 * arguments, so the stored activity is the only instance state the native body has.
 */
package app.dict.listeners;

import android.widget.PopupWindow;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AnnotateEditActivity;

public final class AnnotateEditDismissListener implements PopupWindow.OnDismissListener {
    @Override
    public final native void onDismiss();

    static {
        NativeUtil.classes2Ini0(1710);
    }

    public final AnnotateEditActivity activity;

    public AnnotateEditDismissListener(AnnotateEditActivity activity) {
        this.activity = activity;
    }
}
