/*
 * A dialog key listener for ImportBookActivity. Its native onKey returns a boolean that, per
 * DialogInterface.OnKeyListener, tells Android whether the key event was consumed; returning true
 * stops further handling of that key.
 */
package app.recite.callbacks;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportKeyListener implements DialogInterface.OnKeyListener {
    public final ImportBookActivity activity;

    static {
        // Native method registration for this class.
        NativeUtil.classes3Ini0(98);
    }

    public ImportKeyListener(ImportBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent);
}
