/*
 * Runnable that pairs a SearchResultListener with an ArrayList of items. The constructor stores
 * the caller's list reference itself, so changes the caller later makes to that list are visible
 * to the native run.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

class ResultListUpdater implements Runnable {
    static {
        NativeUtil.classes2Ini0(667);
    }

    final SearchResultListener listener;
    final ArrayList items;

    ResultListUpdater(final SearchResultListener listener, final ArrayList items) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    public native void run();
}
