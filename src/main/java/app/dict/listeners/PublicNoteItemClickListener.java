/*
 * Item-click listener for a BaseQuickAdapter list that stores the PublicNoteListActivity and a
 * NoteAdapter; the native onItemClick receives those plus the clicked view and position.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.PublicNoteListActivity;
import com.altatro.dict.activity.dict.NoteAdapter;

public final class PublicNoteItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final PublicNoteListActivity activity;
    public final NoteAdapter configAdapter;

    static {
        NativeUtil.classes2Ini0(1601);
    }

    public PublicNoteItemClickListener(PublicNoteListActivity activity, NoteAdapter configAdapter) {
        this.activity = activity;
        this.configAdapter = configAdapter;
    }

    /**
     * The adapter argument is whichever adapter raised the click, a separate reference from the
     * stored configAdapter field.
     */
    @Override
    public final native void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
