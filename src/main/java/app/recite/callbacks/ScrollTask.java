/*
 * A Runnable that pairs a NestedScrollView with an int position, both fixed at construction, so
 * its native run can act on that view with that position once the task executes.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;
import androidx.core.widget.NestedScrollView;

public final class ScrollTask implements Runnable {
    public final NestedScrollView scrollView;
    public final int position;

    static {
        // Native method registration for this class.
        NativeUtil.classes3Ini0(82);
    }

    public ScrollTask(NestedScrollView scrollView, int position) {
        this.scrollView = scrollView;
        this.position = position;
    }

    @Override
    public final native void run();
}
