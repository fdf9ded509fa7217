/*
 * Runnable that carries an Exception to a PublicNoteListActivity, both fixed at construction, so
 * the failure can be dealt with later when the native run executes.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.PublicNoteListActivity;

public final class PublicNoteErrorRunnable implements Runnable {
    public final PublicNoteListActivity activity;
    public final Exception error;

    static {
        NativeUtil.classes2Ini0(764);
    }

    public PublicNoteErrorRunnable(PublicNoteListActivity activity, Exception error) {
        this.activity = activity;
        this.error = error;
    }

    @Override
    public final native void run();
}
