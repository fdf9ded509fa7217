/*
 * A Runnable pairing a DorvaZaListActivity with an XMenuWindow, both captured at construction, so
 * its native run can act on that menu for that activity when the task executes.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.XMenuWindow;
import com.altatro.recite.ui.DorvaZaListActivity;

public final class WordListMenuTask implements Runnable {
    public final DorvaZaListActivity activity;
    public final XMenuWindow menu;

    static {
        // Native method registration for this class.
        NativeUtil.classes3Ini0(84);
    }

    public WordListMenuTask(DorvaZaListActivity activity, XMenuWindow menu) {
        this.activity = activity;
        this.menu = menu;
    }

    @Override
    public final native void run();
}
