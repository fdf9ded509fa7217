/*
 * Runnable that carries a DictNotesResponse to a PublicNoteListActivity, both set at construction;
 * it has the same shape as PublicNoteErrorRunnable, which carries an Exception in place of the
 * response.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.PublicNoteListActivity;
import com.altatro.dict.model.DictNotesResponse;

public final class PublicNoteNotesRunnable implements Runnable {
    public final PublicNoteListActivity activity;
    public final DictNotesResponse response;

    static {
        NativeUtil.classes2Ini0(799);
    }

    public PublicNoteNotesRunnable(PublicNoteListActivity activity, DictNotesResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public final native void run();
}
