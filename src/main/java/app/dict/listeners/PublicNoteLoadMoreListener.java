package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.PublicNoteListActivity;

/**
 * BaseQuickAdapter calls this load-more listener when the public note list asks for its next
 * items. The listener keeps the PublicNoteListActivity for the native handler.
 */
public final class PublicNoteLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    public final PublicNoteListActivity activity;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1754);
    }

    public PublicNoteLoadMoreListener(PublicNoteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onLoadMoreRequested();
}
