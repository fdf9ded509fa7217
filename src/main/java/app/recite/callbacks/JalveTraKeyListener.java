package app.recite.callbacks;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.JalveTraControlConfigActivity;

/**
 * Callback for handling dialog key events.
 */
public final class JalveTraKeyListener implements DialogInterface.OnKeyListener {

    static {
        // Runs once when the class is initialized, before any key event is delivered.
        NativeUtil.classes3Ini0(589);
    }

    public final JalveTraControlConfigActivity activity;

    /**
     * @param a The activity.
     */
    public JalveTraKeyListener(JalveTraControlConfigActivity a) {

        // The native handler reaches the activity only through this field.
        this.activity = a;
    }

    /**
     * @param dlg The dialog.
     * @param keyCode The key code.
     * @param event The key event.
     */
    @Override
    public final native boolean onKey(DialogInterface dlg, int keyCode, KeyEvent event);
}
