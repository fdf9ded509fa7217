/*
 * Click listener that keeps an AppCompat AlertDialog reference, the only state its native onClick
 * can read from this object.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class AppCompatClickListener implements View.OnClickListener {

    /**
     * The fully qualified type keeps it distinct from the platform android.app.AlertDialog.
     */
    public final androidx.appcompat.app.AlertDialog dialog;

    static {
        NativeUtil.classes2Ini0(1934);
    }

    public AppCompatClickListener(androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final native void onClick(View view);
}
