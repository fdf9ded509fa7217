package app.dict.listeners;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener bound to one panel, kept alive while added to a RecyclerView.
 */
class ResultScrollListener extends RecyclerView.OnScrollListener {
    static {
        NativeUtil.classes2Ini0(546);
    }

    final DictSearchPanel panel;

    ResultScrollListener(final DictSearchPanel panel) {
        this.panel = panel;
    }

    @Override
    public native void onScrollStateChanged(RecyclerView recyclerView, int newState);

    /**
     * dx and dy are the scroll amounts in pixels since the last callback. They are zero when a
     * layout pass triggers the callback.
     */
    @Override
    public native void onScrolled(RecyclerView recyclerView, int dx, int dy);
}
