/*
 * Click listener that keeps the androidx AlertDialog it was made for; onClick is native and gets
 * the clicked view.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

public final class AppCompatClick implements android.view.View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;

    static {
        NativeUtil.classes2Ini0(801);
    }

    public AppCompatClick(androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final native void onClick(android.view.View view);
}
