package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.PublicNoteListActivity;

public final class PublicNoteLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final PublicNoteListActivity activity;

    static {
        NativeUtil.classes2Ini0(1533);
    }

    public PublicNoteLoadMoreListener(final PublicNoteListActivity publicNoteListActivity) {
        this.activity = publicNoteListActivity;
    }

    @Override
    public final native void onLoadMoreRequested();
}
