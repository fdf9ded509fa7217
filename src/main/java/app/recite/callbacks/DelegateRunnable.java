/*
 * Runnable that carries a BookListFragment, so code that runs later through run() can reach that
 * fragment.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

public final class DelegateRunnable implements Runnable {
    public final BookListFragment delegate;
    static { NativeUtil.classes3Ini0(641); }
    public DelegateRunnable(BookListFragment delegate) { this.delegate = delegate; }
    @Override
    public final native void run();
}
