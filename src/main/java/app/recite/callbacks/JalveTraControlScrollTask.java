/*
 * Runnable that captures a JalveTraControlConfigActivity, a LinearLayoutManager and two ints fixed
 * at construction, for a native run to act on when it executes.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.altatro.recite.ui.JalveTraControlConfigActivity;

public final class JalveTraControlScrollTask implements Runnable {
    public final JalveTraControlConfigActivity jalveTraControlConfigActivity;
    public final LinearLayoutManager linearLayoutManager;
    /**
     * position and offset are copied as values, so later changes by the caller do not reach a task
     * already created.
     */
    public final int position;
    public final int offset;

    static {
        NativeUtil.classes3Ini0(427);
    }

    public JalveTraControlScrollTask(JalveTraControlConfigActivity jalveTraControlConfigActivity, LinearLayoutManager linearLayoutManager, int position, int offset) {
        this.jalveTraControlConfigActivity = jalveTraControlConfigActivity;
        this.linearLayoutManager = linearLayoutManager;
        this.position = position;
        this.offset = offset;
    }

    @Override
    public final native void run();
}
