/*
 * Runnable whose only captured state is one PublicNoteListActivity; the activity stays strongly
 * reachable until this object is released.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.PublicNoteListActivity;

public final class PublicNoteRunnable implements Runnable {
    public final PublicNoteListActivity activity;

    static {
        NativeUtil.classes2Ini0(736);
    }

    @Override
    public final native void run();

    public PublicNoteRunnable(PublicNoteListActivity activity) {
        this.activity = activity;
    }
}
