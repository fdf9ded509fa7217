package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.DorvaZaListActivity;

/**
 * Runnable bound to a DorvaZaListActivity with no other captured state.
 */
public final class WordListRunnable2 implements Runnable {
    public final DorvaZaListActivity activity;

    public WordListRunnable2(DorvaZaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void run();

    static {
        NativeUtil.classes3Ini0(611);
    }
}
