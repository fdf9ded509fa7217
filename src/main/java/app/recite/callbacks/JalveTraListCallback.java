package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import app.input.dpad.DpadHandler;
import com.altatro.recite.ui.JalveTraControlConfigActivity;

import java.util.List;

/**
 * This callback receives a list for the game control config page.
 */
public final class JalveTraListCallback implements DpadHandler.KeyListCallback {

    /**
     * Fields are declared before the static block. Declaration order does not affect when the
     * block runs.
     */
    public final com.altatro.recite.ui.JalveTraControlConfigActivity activity;
    public final int first;
    public final int second;

    static {
        // Runs once at class initialization, before any constructor runs.
        NativeUtil.classes3Ini0(535);
    }

    /**
     * @param act The activity.
     * @param f The first value.
     * @param s The second value.
     */
    public JalveTraListCallback(com.altatro.recite.ui.JalveTraControlConfigActivity act, int f, int s) {

        this.activity = act;
        this.first = f;
        // Both integers are stored as given, with no range or order check between them.
        this.second = s;
    }

    /** @param list The received list. */
    @Override
    public final native void onKeys(List list);
}
