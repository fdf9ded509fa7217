/*
 * Runnable carrying a PublicNoteListActivity and an Exception captured at construction, so the
 * exception travels with the task to whichever thread calls run.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.PublicNoteListActivity;

public final class PublicNoteErrorRunnable2 implements Runnable {
    public final PublicNoteListActivity activity;
    public final Exception exception;

    static {
        NativeUtil.classes2Ini0(691);
    }

    @Override
    public final native void run();

    public PublicNoteErrorRunnable2(PublicNoteListActivity activity, Exception exception) {
        this.activity = activity;
        this.exception = exception;
    }
}
