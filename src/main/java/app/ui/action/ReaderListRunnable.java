/*
 * Runnable carrying a CommonReaderActivity and an ArrayList of items, so the list reference
 * captured at construction is the one run works with.
 */
package app.ui.action;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

import java.util.ArrayList;

public final class ReaderListRunnable implements Runnable {
    public final CommonReaderActivity activity;

    public final ArrayList items;

    static {
        NativeUtil.classes2Ini0(465);
    }

    public ReaderListRunnable(CommonReaderActivity activity,
                              ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final native void run();
}
