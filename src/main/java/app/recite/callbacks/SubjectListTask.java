/*
 * Runnable pairing a SearchFragment with a raw List; the list reference is stored, not copied, for
 * the native run.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import java.util.List;

public final class SubjectListTask implements Runnable {
    public final SearchFragment searchFragment;
    public final List list;

    static {
        NativeUtil.classes3Ini0(392);
    }

    public SubjectListTask(SearchFragment searchFragment, List list) {
        this.searchFragment = searchFragment;
        this.list = list;
    }

    @Override
    public final native void run();
}
