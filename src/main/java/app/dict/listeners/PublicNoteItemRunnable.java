/*
 * Runnable bundling a PublicDictNote, its PublicNoteListActivity, a BaseViewHolder and a starred
 * flag for a native run(). All four fields are final, so one instance always acts on the same
 * holder and flag.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.activity.dict.PublicNoteListActivity;
import com.altatro.dict.model.PublicDictNote;

public final class PublicNoteItemRunnable implements Runnable {
    @Override
    public final native void run();

    static {
        NativeUtil.classes2Ini0(1724);
    }

    public final PublicDictNote note;
    public final PublicNoteListActivity activity;
    public final BaseViewHolder holder;
    public final boolean starred;

    public PublicNoteItemRunnable(PublicDictNote note, PublicNoteListActivity activity, BaseViewHolder holder, boolean starred) {
        this.note = note;
        this.activity = activity;
        this.holder = holder;
        this.starred = starred;
    }
}
